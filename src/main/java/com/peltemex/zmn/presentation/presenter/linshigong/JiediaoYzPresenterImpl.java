/*
 * Shows the loading indicator, runs the request on an IO thread and handles the response on the
 * main thread. The response is tagged so that onSuccess can route it to the view, and errors go to
 * onFailed.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends one request built from dataId, keyword and type, then passes the response to the
 * view.
 */
public class JiediaoYzPresenterImpl extends AbstractPresenter implements JiediaoYzPresenter {

    private JiediaoYzView mView;
    private Activity activity;

    public JiediaoYzPresenterImpl(Activity context,JiediaoYzView view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void JiediaoYz(int dataId, String keyword,int type) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .JieDiaoYanzheng(String.valueOf(dataId),String.valueOf(keyword),String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "tempUserInfo"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {
        // Only "tempUserInfo", the tag used in JiediaoYz, is forwarded; any other tag does
        // nothing.
        switch (tag) {
            case "tempUserInfo":
                getSuccessInfo(model);
                break;

        }
    }

    private void getSuccessInfo(BaseList model) {
        mView.JiediaoYzSuccessInfo(model);
    }


}
