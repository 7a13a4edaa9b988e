/*
 * Loads the details of one inspection record and passes them to the view. inspectionDetailInfo
 * shows a loading message, calls pzJianchaDetails and tags the reply "inspectionDetailInfo" for
 * onBaseSuccess; errors go to the inherited onFailed. onSuccess matches that same tag, so changing
 * it in only one place leaves the view without its result.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GsJianchaDetailsPresenterImpl extends AbstractPresenter implements GsJianchaDetailsPresenter {
    private Activity activity;
    private GsJianchaDetailsPresenter.GsJianchaView mView;

    /**
     * Both references go to the superclass and are also kept here; mView is the typed view used
     * for the result callback.
     */
    public GsJianchaDetailsPresenterImpl(Activity activity, GsJianchaView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void inspectionDetailInfo(int deptId,int dataId,String dateQuery) {

        mView.showLoading("正在加载中...");
        // The ints are sent as decimal strings and dateQuery as given. The request runs on io and
        // results arrive on the main thread.
        ApiManager.getApiInstance().getBaseApiService().pzJianchaDetails(String.valueOf(deptId),String.valueOf(dataId),dateQuery)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(resultData -> onBaseSuccess(resultData, "inspectionDetailInfo"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Tags other than "inspectionDetailInfo" are dropped without calling the view.
        switch (methodName) {
            case "inspectionDetailInfo":
                mView.onGsJianchaSuccess(baseList);
                break;
        }

    }
}
