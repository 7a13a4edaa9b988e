/*
 * Loads allocation details on an IO thread and passes them to the view on the main thread. The tag
 * "wuliaoAllotDetail" routes the reply in onSuccess.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-调拨详情
 */
public class WlAllotDetailPresenterImpl extends AbstractPresenter implements WlAllotDetailPresenter {

    private WlAllotDetailView mView;
    private Activity activity;

    public WlAllotDetailPresenterImpl(Activity act, WlAllotDetailView thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoAllotDetail(int allotId, int type) {
        mView.showLoading("正在加载中...");
        // Both ints are sent as decimal strings, so allotId 8 with type 2 goes out as "8" and "2".
        ApiManager.getApiInstance().getBaseApiService().wuliaoAllotDetail(String.valueOf(allotId), String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoAllotDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Unmatched tags do nothing.
        switch (api) {
            case "wuliaoAllotDetail":
                mView.WlAllotDetailSuccessInfo(success);
                break;
        }
    }
}
