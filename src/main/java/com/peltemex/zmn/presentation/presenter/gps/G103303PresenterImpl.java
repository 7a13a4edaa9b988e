/*
 * Sends the department list query off the main thread and gives a successful BaseList to the view.
 * GpsKaoqinCheckList starts the request and tags it "gpsKaoqinCheckList". That is the one tag
 * onSuccess forwards to G103303SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103303PresenterImpl extends AbstractPresenter implements G103303Presenter {

    /**
     * Typed view reference, the same object passed to the base constructor, used for the
     * screen-specific success callback.
     */
    private G103303View mView;
    private Activity activity;

    public G103303PresenterImpl(Activity activity, G103303View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    public void GpsKaoqinCheckList(int deptId, String dateQuery,String keyword) {
        // The loading message appears only while AppContext.isShowToast is false. The request is
        // sent either way.
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        // The call runs on the io scheduler and the reply is handled on the main thread. deptId 2
        // is sent as "2".
        ApiManager.getApiInstance().getBaseApiService().gpsKaoqinCheckList(deptId+"",dateQuery,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "gpsKaoqinCheckList"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String TAG) {
        // Only this tag reaches the view, so it must stay equal to the literal given to
        // onBaseSuccess above. Any other tag is ignored.
        switch (TAG) {
            case "gpsKaoqinCheckList":
                mView.G103303SuccessInfo(baseList);
                break;
        }
    }

}
