/*
 * Fetches an order number (订单号) from the server and hands the reply to the view. FeeOddNum takes
 * no input, shows a loading message and calls feeOddNum on io, observing it on the main thread. A
 * reply goes to onBaseSuccess tagged "feeOddNum" and an error goes to onFailed. onSuccess forwards
 * that tag to OnBXOddNumSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baoxiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单号
 */
public class BXOddNumPresenterImpl extends AbstractPresenter implements BXOddNumPresenter {

    private Activity activity;
    private BXOddNumView mView;

    public BXOddNumPresenterImpl(Activity context, BXOddNumView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }



    //订单号
    @Override
    public void FeeOddNum() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .feeOddNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "feeOddNum"), this::onFailed);
    }



    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag){
            // This label must match the tag used in FeeOddNum, or the view is never called.
            case "feeOddNum":{
                mView.OnBXOddNumSuccessInfo(baseList);
                break;
            }

        }

    }

}
