/*
 * Requests the current user's messages for a department id from the base API service and delivers
 * the BaseList to the view through OnMsgSuccessInfo. A loading message appears first; the call
 * runs on RxJava's IO scheduler and its result is observed on the Android main thread. Failures go
 * to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MSGPresenterImpl extends AbstractPresenter implements MSGPresenter {
    private Activity activity;
    private MsgView mView;

    public MSGPresenterImpl(Activity activity, MsgView msgView) {
        super(activity, msgView);
        this.mView = msgView;
        this.activity = activity;
    }

    @Override
    public void QueryMyMsg(int deptId) {
        mView.showLoading("正在加载中...");
        // deptId goes out via String.valueOf. The "queryMyMsg" tag must match onSuccess, or the view
        // is never called.
        ApiManager.getApiInstance().getBaseApiService()
                .queryMyMsg(String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "queryMyMsg"),
                        this::onFailed);

    }

    @Override
    public void onSuccess(BaseList result, String tag) {
        // Any tag other than "queryMyMsg" falls through with no action, and a null tag would throw
        // NullPointerException from the string switch.
        switch (tag) {
            case "queryMyMsg":
                mView.OnMsgSuccessInfo(result);
                break;
        }
    }
}
