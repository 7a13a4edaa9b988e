/*
 * Loads a paged staff list for a view that drives refresh and load-more. Each query reads the
 * view's flags to choose a page, sends the request on an IO thread and hands the result to the
 * view on the main thread. A failure moves the page back and stops both indicators. The item list
 * taken from getItems and the page number in mPage are the state kept between calls.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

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

public class StaffMainPresenterImpl extends AbstractPresenter implements StaffMainPresenter {

    private StaffView mStaffView;
    private Activity activity;
    /**
     * Page number sent with the next request; starts at 1 and returns to 1 on refresh or on any
     * failure that is not a load-more.
     */
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public StaffMainPresenterImpl(Activity activity, StaffView mStaffView) {
        super(activity, mStaffView);
        this.mStaffView = mStaffView;
        this.activity = activity;
          // From here on, clearing mItems during a refresh clears the list that getItems returned.
          mItems = mStaffView.getItems();
    }


    @Override
    public void RenshiListQry(int dataId, String keyword, int status, int type, int totalPages) {
        // If neither branch matches, mPage stays as it is and the same page is fetched again. That
        // happens when refreshing with no network, or when the view is neither refreshing nor
        // loading more.
        if (mStaffView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            //刷新
            mItems.clear();
            mPage = 1;
        } else if (!mStaffView.isRefreshing() && mStaffView.isLoadMore()) {
            //加载更多
            if (totalPages < ++mPage) {
                // Caps the page at totalPages + 1. With totalPages 3, mPage 2 becomes 3 unchanged,
                // while mPage 3 becomes 4 and stays 4 on later load-more calls.
                mPage = totalPages + 1;
            }
        }
        //正在加载的时候 显示加载对话框
        if (AppContext.isShowToast==false)
            mStaffView.showLoading("正在加载中...");

        // The ids, PAGE_SIZE and mPage go out as strings. Work runs on Schedulers.io() and results
        // are observed on the main thread, so StaffSuccessInfo runs on the UI thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .RenshiListQry(String.valueOf(dataId), keyword,String.valueOf(status), String.valueOf(type), String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The "renshiListQry" tag must match the case in onSuccess for
                    // StaffSuccessInfo to be reached.
                    onBaseSuccess(list, "renshiListQry");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "renshiListQry":
                mStaffView.StaffSuccessInfo(list);
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mStaffView != null) {
            // A failed load-more steps back to the last loaded page; any other failure restarts
            // paging at page 1. Any failure stops both the refresh and load-more indicators.
            if (!mStaffView.isRefreshing() && mStaffView.isLoadMore() && mPage > 1) {
                mPage--;
            } else {
                mPage = 1;
            }
            mStaffView.setDataRefresh(false);
            mStaffView.loadMore(false);
        }
    }
}
