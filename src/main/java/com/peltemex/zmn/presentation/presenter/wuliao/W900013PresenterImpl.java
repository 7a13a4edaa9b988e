/*
 * Runs a paged query. WuliaoInventoryQry picks the page from the view's refresh and load-more
 * flags and from lastPage, then sends the query on an IO thread and receives the reply on the main
 * thread. onSuccess hands the reply to W900013SuccessInfo for the tag "wuliaoInventoryQry".
 * onFailed shares mPage: it steps the page back after a failed load-more or resets it to 1
 * otherwise, reading the view's flags at the time of failure.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.i100c.openlib.common.utils.NetworkUtil;
import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-库存查询
 */
public class W900013PresenterImpl extends AbstractPresenter implements W900013Presenter {

    private W900013View mView;
    private Activity activity;
    /**
     * This is the next page to request. WuliaoInventoryQry and onFailed are its only writers.
     */
    private int mPage = 1;

    public List<Object> mItems = new ArrayList<>();


    public W900013PresenterImpl(Activity act, W900013View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
        mItems = mView.getItems();
    }


    @Override
    public void WuliaoInventoryQry(int deptId, int status1, int status2, int status3, String keyword, int lastPage) {
        // A refresh returns to page 1 only while a network is available. Refreshing offline
        // matches neither branch and leaves mPage as it was.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // advance to the next page, but not beyond lastPage + 1
            ++mPage;
            // Example: lastPage 2 and mPage 3 step to 4, which is then clamped to 3.
            if (lastPage < mPage) {
                mPage = lastPage + 1;
            }
        }
        // A lastPage of 0 overrides both branches and always asks for page 1.
        if (lastPage == 0) {
            mPage = 1;
        }
        // The loading message appears only while AppContext.isShowToast is false.
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        // The caller's status3 is sent unchanged next to the computed mPage. Page size is fixed at
        // 20.
        ApiManager.getApiInstance().getBaseApiService().wuliaoInventoryQry(String.valueOf(deptId), String.valueOf(status1), String.valueOf(status2), String.valueOf(status3), keyword, String.valueOf(AppConfig.PAGE_SIZE),
                String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoInventoryQry"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList success, String api) {
        switch (api) {
            case "wuliaoInventoryQry":
                mView.W900013SuccessInfo(success);
                break;
        }
    }

    @Override
    public void onFailed(Throwable error) {
        super.onFailed(error);
        if (mView != null) {
            // A failed load-more steps back one page, so the next load-more asks for that page
            // again; any other failure restarts paging at 1. Both indicators are stopped.
            if (!mView.isRefreshing() && mView.isLoadMore() && mPage > 1) {
                mPage--;
            } else {
                mPage = 1;
            }
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }

}
