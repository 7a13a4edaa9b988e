/*
 * Marks items as read on the server and reports the reply to the view. AllRead shows a loading
 * message, makes the call on an IO thread and delivers the result on the main thread tagged
 * "examineMarkRead". onSuccess forwards only that tag to onAllReadSuccessInfo, and errors go to
 * onFailed.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllReadPresenterImpl extends AbstractPresenter implements AllReadPresenter {

    private AllReadView mView;
    private Activity activity;

    public AllReadPresenterImpl(Activity activity, AllReadView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }


    @Override
    public void AllRead(int type,int dataId) {

        mView.showLoading("正在加载中...");
        // AllRead maps to the examineMarkRead call. type and dataId go out as strings, so 3 and 1
        // become "3" and "1".
        ApiManager.getApiInstance().getBaseApiService().examineMarkRead(String.valueOf(type),String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    // Keep this tag in step with the case in onSuccess, or the view never hears of
                    // a successful call.
                    onBaseSuccess(baseList, "examineMarkRead");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "examineMarkRead":
                mView.onAllReadSuccessInfo(baseList);
        }
    }

}
