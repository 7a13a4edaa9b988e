/*
 * Passes an id and a type to the service's LsgJieDiaoDel and hands the returned BaseList to the
 * JiediaoDelView. JiediaoDel shows the loading text and subscribes. On success it tags the result
 * "deleteLoanUserInfo" for onBaseSuccess, and errors go to onFailed. onSuccess then forwards that
 * tag to JiediaoDelSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiediaoDelPresenterImpl extends AbstractPresenter implements JiediaoDelPresenter {

    private JiediaoDelView mView;
    private Activity activity;

    public JiediaoDelPresenterImpl(Activity activity, JiediaoDelView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void JiediaoDel(int id, int type) {
        mView.showLoading("正在加载中...");
        // Sends id then type, each as decimal text; the work runs on io and the callback on the
        // main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .LsgJieDiaoDel(String.valueOf(id), String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // This is the same string as the case in onSuccess, which ignores any other
                    // tag, so change both together.
                    onBaseSuccess(list, "deleteLoanUserInfo");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String callPath) {
        switch (callPath) {
            case "deleteLoanUserInfo":
                mView.JiediaoDelSuccessInfo(list);
                break;
        }
    }
}
