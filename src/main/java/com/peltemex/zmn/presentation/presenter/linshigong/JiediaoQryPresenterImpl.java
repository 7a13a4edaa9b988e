/*
 * Sends a single query built from opType and keyword and passes the response to the view.
 * jiediaoQry shows the loading indicator, runs the request on an IO thread and observes it on the
 * main thread. The response is tagged so that onSuccess can forward it to JiediaoQrySuccess, and
 * failures go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiediaoQryPresenterImpl extends AbstractPresenter implements JiediaoQryPresenter {

    private JiediaoQryView mView;
    private Activity activity;

    public JiediaoQryPresenterImpl(Activity context, JiediaoQryView view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void jiediaoQry(int opType, String keyword) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .LsgJieDiaoQry(String.valueOf(opType),keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "loanUserQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {
        // The string "loanUserQry" must match the tag given to onBaseSuccess in jiediaoQry, or the
        // result never reaches the view.
        switch (tag) {
            case "loanUserQry":
                getSuccessInfo(model);
                break;

        }
    }

    private void getSuccessInfo(BaseList model) {
        mView.JiediaoQrySuccess(model);
    }


}
