/*
 * Fetches one page of allocations on an IO thread and delivers it to the view on the main thread.
 * The page size comes from AppConfig.PAGE_SIZE, not from the caller.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-调拨列表
 */
public class WlAllotListPresenterImpl extends AbstractPresenter implements WlAllotListPresenter {

    private WlAllotListView mView;
    private Activity activity;

    public WlAllotListPresenterImpl(Activity act, WlAllotListView thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoAllotListQry(int deptId, int type, String dateQuery, int status, String keyword, int page) {
        mView.showLoading("正在加载中...");
        // Only the page number varies per call: with page 2 the request carries "2" and the shared
        // PAGE_SIZE as a string. Changing PAGE_SIZE therefore changes the size of every page
        // fetched here. keyword and dateQuery pass through unchanged.
        ApiManager.getApiInstance().getBaseApiService().wuliaoAllotListQry(String.valueOf(deptId), String.valueOf(type), dateQuery, String.valueOf(status), keyword, String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoAllotListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Routed by the tag "wuliaoAllotListQry"; other tags are ignored.
        switch (api) {
            case "wuliaoAllotListQry":
                mView.WlAllotListSuccessInfo(success);
                break;
        }
    }
}
