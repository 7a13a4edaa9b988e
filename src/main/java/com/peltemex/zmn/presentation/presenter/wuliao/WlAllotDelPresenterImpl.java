/*
 * Deletes one allocation order on an IO thread and returns the reply to the view on the main
 * thread, routed by the tag "wuliaoAllotDel".
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-调拨单删除
 */
public class WlAllotDelPresenterImpl extends AbstractPresenter implements WlAllotDelPresenter {

    private WlAllotDelView mView;
    private Activity activity;

    public WlAllotDelPresenterImpl(Activity act, WlAllotDelView thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoAllotDel(int allotId) {
        mView.showLoading("正在加载中...");
        // The id is sent as its decimal string, so 15 becomes "15". Nothing here checks that it is
        // positive.
        ApiManager.getApiInstance().getBaseApiService().wuliaoAllotDel(String.valueOf(allotId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoAllotDel"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Only the matching tag reaches the view; any other tag falls through silently.
        switch (api) {
            case "wuliaoAllotDel":
                mView.WlAllotDelSuccessInfo(success);
                break;
        }
    }
}
