/*
 * Sends one message id as a decimal string and passes the response to the view. CheckAndUpdateMsg
 * shows the loading indicator, runs the call on an IO thread and observes it on the main thread.
 * The tag "checkAndUpdateMsg" is how onSuccess finds the result, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageSignPresenterImpl extends AbstractPresenter implements MessageSignPresenter {

    private MessageSignView mView;
    private Activity activity;

    public MessageSignPresenterImpl(Activity context, MessageSignView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    @Override
    public void CheckAndUpdateMsg(int messageId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .checkAndUpdateMsg(String.valueOf(messageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "checkAndUpdateMsg"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {
        // Only the tag set in CheckAndUpdateMsg reaches onMessageSignSuccess; any other tag is
        // ignored.
        switch (tag) {
            case "checkAndUpdateMsg":
                getSuccessInfo(model);
                break;

        }
    }

    private void getSuccessInfo(BaseList model) {
        mView.onMessageSignSuccess(model);
    }


}
