/*
 * Sends one request keyed by an order id. WuliaoOrderOperation shows a loading message, sends
 * orderId as a string on an IO thread and receives the reply on the main thread. onSuccess then
 * hands the reply to W900008SuccessInfo when the tag is "wuliaoOrderOperation". Failures go to the
 * inherited onFailed, since this class does not override it.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-我的订单-操作按钮
 */
public class W900008PresenterImpl extends AbstractPresenter implements W900008Presenter {

    private W900008View mView;
    private Activity activity;


    public W900008PresenterImpl(Activity act, W900008View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }


    @Override
    public void WuliaoOrderOperation(int orderId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().wuliaoOrderOperation(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoOrderOperation"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList success, String api) {
        switch (api) {
            case "wuliaoOrderOperation":
                mView.W900008SuccessInfo(success);
                break;
        }
    }

}
