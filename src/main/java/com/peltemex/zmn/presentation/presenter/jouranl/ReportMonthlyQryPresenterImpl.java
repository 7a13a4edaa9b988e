/*
 * Loads a user's monthly report list page by page and keeps the current page number between calls.
 * ReportMonthlyQry chooses the page from the view's refresh and load-more flags. It then requests
 * that page with a fixed page size on the io scheduler and returns results on the main thread.
 * onFailed adjusts the page after an error and stops both indicators. The view both supplies the
 * item list and receives replies.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import android.app.Activity;

import com.i100c.openlib.common.utils.NetworkUtil;
import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功    能 : 报告列表
 */

public class ReportMonthlyQryPresenterImpl extends AbstractPresenter implements ReportMonthlyQryPresenter {

    private Activity activity;
    private ReportMonthlyQryView mView;
    /**
     * The page last requested. It starts at 1 and is changed only by ReportMonthlyQry and
     * onFailed.
     */
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public ReportMonthlyQryPresenterImpl(Activity activity, ReportMonthlyQryView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
        // The field now refers to the same Items object the view returned, so clearing it on
        // refresh empties that list.
        this.mItems = view.getItems();
    }

    @Override
    public void ReportMonthlyQry(int userId, String dateQuery, String changeType,
                                 int isRead, int totalPages, int pageNo) {

        // A refresh clears the items and sets the page only when the network is available.
        // Refreshing while offline matches neither branch, so mPage keeps its old value and that
        // page is requested again.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            // A pageNo of 1 or less starts at page 1, while a pageNo of 3 requests page 3
            // directly.
            if (pageNo > 1) {
                mPage = pageNo;
            } else {
                mPage = 1;
            }
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // Load-more steps one page but stops at totalPages + 1. With totalPages 2 and mPage 3,
            // mPage stays 3.
            mPage++;
            if (totalPages < mPage) {
                mPage = totalPages + 1;
            }
        }

        mView.showLoading("正在加载中...");
        // PAGE_SIZE and mPage go out as decimal strings. The reply is tagged userReportMonthlyQry,
        // the string onSuccess matches.
        ApiManager.getApiInstance().getBaseApiService()
                .userReportMonthlyQry(String.valueOf(userId),dateQuery,changeType,String.valueOf(isRead),
                        String.valueOf(AppConfig.PAGE_SIZE),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "userReportMonthlyQry"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String tag) {

        switch (tag) {
            case "userReportMonthlyQry":
                mView.onReportMonthlyQrySuccess(baseList);
                break;
        }
    }
    @Override
    public void onFailed(Throwable t) {
        super.onFailed(t);
        // A failed load-more steps back one page, so the next load-more asks for that page
        // again; any other failure restarts paging at 1. Both indicators are stopped.
        if (null != mView) {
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
