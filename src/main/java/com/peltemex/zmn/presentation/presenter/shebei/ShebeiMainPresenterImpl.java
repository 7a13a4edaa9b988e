/*
 * Loads a paged list for a deptId. ShebeiGlListQry reads the view's refresh and load-more flags to
 * set mPage, the only state carried between calls, then requests that page with
 * AppConfig.PAGE_SIZE. onSuccess passes the reply to OnShebeiSuccessInfo under the tag
 * "jiqiListQry", and onFailed moves the page back and stops both indicators.
 */
package com.peltemex.zmn.presentation.presenter.shebei;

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

public class ShebeiMainPresenterImpl extends AbstractPresenter implements ShebeiMainPresenter {
    private ShebeiView mView;
    private Activity activity;
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public ShebeiMainPresenterImpl(Activity activity, ShebeiView jiqiMainView) {
        super(activity, jiqiMainView);
        mView = jiqiMainView;
        this.activity = activity;
        // From here on, mItems is the list that getItems returned, replacing the field's initial
        // ArrayList, so the refresh branch clears that list.
        mItems = jiqiMainView.getItems();
    }

    @Override
    public void ShebeiGlListQry(int deptId,int totalPages) {
        // 判断是刷新数据还是加载更多
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            // The items are cleared before the request is sent, so after a failed refresh the list
            // stays empty.
            mItems.clear();
            mPage = 1;
        } else {
            if (!mView.isRefreshing() && mView.isLoadMore()) {
                // Moves to the next page, but not past totalPages + 1. With totalPages 2, mPage 1
                // becomes 2, then 3, and after that stays 3.
                mPage = (totalPages < ++mPage) ? (totalPages + 1) : mPage;
            }
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .ShebeiGlListQry(String.valueOf(deptId),String.valueOf(AppConfig.PAGE_SIZE),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "jiqiListQry"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String typeTag) {
        switch (typeTag) {
            case "jiqiListQry":
                mView.OnShebeiSuccessInfo(baseList);
                break;
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        super.onFailed(throwable);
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
