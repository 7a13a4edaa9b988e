/*
 * Shows a loading message, then sends orderId and materialId as strings. The call runs on an IO
 * thread and its reply comes back on the main thread, where onSuccess forwards it to
 * W900011SuccessInfo only for the tag "wuliaoOrderRuku". Failures use the inherited onFailed, as
 * this class does not override it.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-我的订单-订单入库
 */
public class W900011PresenterImpl extends AbstractPresenter implements W900011Presenter {

    private W900011View mView;
    private Activity activity;

    public W900011PresenterImpl(Activity act, W900011View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }


    @Override
    public void WuliaoOrderRuku(int orderId, int materialId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().wuliaoOrderRuku(String.valueOf(orderId), String.valueOf(materialId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoOrderRuku"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList success, String api) {
        switch (api) {
            case "wuliaoOrderRuku":
                mView.W900011SuccessInfo(success);
                break;
        }
    }

}
