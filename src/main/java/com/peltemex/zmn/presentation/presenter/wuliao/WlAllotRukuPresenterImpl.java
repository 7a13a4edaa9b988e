/*
 * Runs either of two stock-in requests on an IO thread and returns the reply on the main thread.
 * Both replies go through the one onSuccess, which uses the tag given at subscription to choose
 * AllotRukuSuccessInfo or AllotRukuNumSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-调拨入库
 */
public class WlAllotRukuPresenterImpl extends AbstractPresenter implements WlAllotRukuPresenter {

    private WlAllotRukuView mView;
    private Activity activity;

    public WlAllotRukuPresenterImpl(Activity act, WlAllotRukuView thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoAllotRuku(int allotId, int materialId) {
        mView.showLoading("正在加载中...");
        // The tag "wuliaoAllotRuku" is spelled differently from the service method wuliaAllotRuku.
        // Only the tag matters for routing, and it must equal the first case in onSuccess.
        ApiManager.getApiInstance().getBaseApiService().wuliaAllotRuku(String.valueOf(allotId), String.valueOf(materialId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoAllotRuku"), this::onFailed);
    }

    @Override
    public void WuliaoAllotRukuNum(int allotId, int materialId, int sum) {
        mView.showLoading("正在加载中...");
        // sum goes out as a decimal string alongside the two ids, so 4 becomes "4". No check for
        // zero or negative values happens here.
        ApiManager.getApiInstance().getBaseApiService().wuliaoAllotRukuNum(String.valueOf(allotId), String.valueOf(materialId), String.valueOf(sum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoAllotRukuNum"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Each tag selects its own callback. When both requests are in flight at once, these
        // distinct tags are the only thing that sends each reply to the right method.
        switch (api) {
            case "wuliaoAllotRuku":
                mView.AllotRukuSuccessInfo(success);
                break;
            case "wuliaoAllotRukuNum":
                mView.AllotRukuNumSuccessInfo(success);
                break;
        }
    }
}
