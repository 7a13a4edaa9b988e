/*
 * Fetches one order's detail. Both overloads end in the two-argument form, which shows a loading
 * message, sends orderId and type as strings on an IO thread and receives the reply on the main
 * thread. onSuccess forwards a reply to W900007SuccessInfo only for the tag "wuliaoOrderDetail",
 * which must match the tag passed to onBaseSuccess.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-我的订单-订单详情
 */
public class W900007PresenterImpl extends AbstractPresenter implements W900007Presenter {

    private W900007View mView;
    private Activity activity;


    public W900007PresenterImpl(Activity act, W900007View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }


    @Override
    public void WuliaoOrderDetail(int orderId) {
        // The one-argument form always sends type 0.
        WuliaoOrderDetail(orderId, 0);
    }

    @Override
    public void WuliaoOrderDetail(int orderId, int type) {
        // The loading message is shown on every call, including calls made through the
        // one-argument form, before the request starts.
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().wuliaoOrderDetail(String.valueOf(orderId), String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoOrderDetail"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList success, String api) {
        switch (api) {
            case "wuliaoOrderDetail":
                mView.W900007SuccessInfo(success);
                break;
        }
    }

}
