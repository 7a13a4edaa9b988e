/*
 * Fetches a detail record for a department and date through lsgGzDetailQry, off the main thread,
 * and routes the BaseList reply to G103717SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103717PresenterImpl extends AbstractPresenter implements G103717Presenter {

    private G103717View mView;
    private Activity activity;

    public G103717PresenterImpl(Activity activity, G103717View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    public void lsgGzQry(int deptId, int dataId, String dateQuery) {
        mView.showLoading("正在加载中...");
        // The request tag is "tempUserGongziDetail", not the API method name. onSuccess matches
        // that same literal, so changing one without the other stops results reaching the view.
        ApiManager.getApiInstance().getBaseApiService().lsgGzDetailQry(deptId+"",dataId+"",dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "tempUserGongziDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String TAG) {
        // Non-matching tags are ignored.
        switch (TAG) {
            case "tempUserGongziDetail":
                mView.G103717SuccessInfo(baseList);
                break;
        }
    }

}
