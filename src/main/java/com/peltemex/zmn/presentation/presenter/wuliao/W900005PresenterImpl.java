/*
 * Submits an order from the cart. It converts the numeric ids to strings, runs the call on an IO
 * thread and passes the reply to the view on the main thread. The tag "wuliaoOrderAdd" ties the
 * subscription to its case in onSuccess.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-购物车-提交订单
 */
public class W900005PresenterImpl extends AbstractPresenter implements W900005Presenter {

    private W900005View mView;
    private Activity activity;

    public W900005PresenterImpl(Activity act, W900005View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoOrderAdd(int orderId, int deptId, String dateQuery, String desc, String dataIdStr, String sumStr) {
        mView.showLoading("正在加载中...");
        // orderId and deptId become decimal strings, for example 0 and 5 become "0" and "5". desc,
        // dataIdStr and sumStr are forwarded as given, and their format is not checked here.
        ApiManager.getApiInstance().getBaseApiService().wuliaoOrderAdd(String.valueOf(orderId), String.valueOf(deptId), dateQuery, desc, dataIdStr, sumStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoOrderAdd"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Only the "wuliaoOrderAdd" tag reaches the view; other tags do nothing.
        switch (api) {
            case "wuliaoOrderAdd":
                mView.W900005SuccessInfo(success);
                break;
        }
    }
}
