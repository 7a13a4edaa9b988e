/*
 * Loads a paged list filtered by type, date string and status, keeping the page counter in step
 * with the view's refresh and load-more state. QianpiListQry picks the page from that state and
 * sends it with PAGE_SIZE, and onSuccess hands each reply to QPSuccessInfo. onFailed rolls the
 * page back and stops both indicators. The view's isRefreshing and isLoadMore must reflect the
 * current gesture whenever either method runs.
 */
package com.peltemex.zmn.presentation.presenter.qianpi;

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

public class QPMainPresenterImpl extends AbstractPresenter implements QPMainPresenter {

    private QPMainPresenter.QPView mView;
    /**
     * Page to request next, 1-based; reset to 1 on refresh and on a failed refresh, stepped back on a failed load-more.
     */
    private int mPage = 1;
    private Activity activity;
    public List<Object> mItems = new ArrayList<>();

    public QPMainPresenterImpl(Activity activity, QPMainPresenter.QPView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
        // mItems takes the list that getItems returns, so clearing it on refresh clears that list.
        this.mItems = mView.getItems();
    }

    @Override
    public void QianpiListQry(int typeId, String dateQuery, int statusId, int totalPages) {
        // A refresh resets to page 1 only when the network is up. A refresh while offline matches
        // neither branch, so the items and the page stay as they were.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // Load-more advances the page, capped at totalPages + 1. With totalPages 3 and mPage
            // 3, ++mPage gives 4, which is allowed; from 4 it gives 5, which is reset to 4.
            if (totalPages < ++mPage) {
                mPage = totalPages + 1;
            }
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .qianpiListQry(String.valueOf(typeId),dateQuery,String.valueOf(statusId),String.valueOf(AppConfig.PAGE_SIZE) ,String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "qianpiListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "qianpiListQry":
                mView.QPSuccessInfo(list);
                break;
        }
    }

    /**
     * Steps back one page after a failed load-more, otherwise rewinds to page 1, and stops both
     * refresh and load-more indicators.
     */
    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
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
