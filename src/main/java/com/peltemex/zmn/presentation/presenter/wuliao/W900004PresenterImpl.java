/*
 * Sends the cart details query on an IO thread, switches to the main thread and hands the response
 * to the view. The subscription tag "wuliaoShoppingDetails" is what onSuccess matches to route the
 * response.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-购物车
 */
public class W900004PresenterImpl extends AbstractPresenter implements W900004Presenter {

    private W900004View mView;
    private Activity activity;

    public W900004PresenterImpl(Activity act, W900004View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoShoppingDetails(int deptId, String dateQuery, int orderId, int type) {
        mView.showLoading("正在加载中...");
        // The three int arguments go out as decimal strings, so deptId 7, orderId 0 and type 1
        // become "7", "0" and "1". dateQuery is passed unchanged.
        ApiManager.getApiInstance().getBaseApiService().wuliaoShoppingDetails(String.valueOf(deptId), dateQuery, String.valueOf(orderId), String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoShoppingDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // An unmatched tag is ignored, and a null tag would make the String switch throw
        // NullPointerException.
        switch (api) {
            case "wuliaoShoppingDetails":
                mView.W900004SuccessInfo(success);
                break;
        }
    }
}
