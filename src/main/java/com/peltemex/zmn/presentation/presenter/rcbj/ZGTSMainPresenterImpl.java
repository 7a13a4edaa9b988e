/*
 * Loads a paged list by id and date filter. TsAndzgListQry reads the view's refresh and load-more
 * flags to set mPage, the only state kept between calls, then requests that page. onSuccess hands
 * the reply to TrainSignSuccessInfo, and onFailed moves the page back and stops both indicators.
 */
package com.peltemex.zmn.presentation.presenter.rcbj;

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

public class ZGTSMainPresenterImpl extends AbstractPresenter implements ZGTSMainPresenter {
    private ZGTSView mView;
    private Activity activity;
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public ZGTSMainPresenterImpl(Activity activity, ZGTSView zgtsMainView) {
        super(activity, zgtsMainView);
        mView = zgtsMainView;
        this.activity = activity;
        // From here on, mItems is the list that getItems returned, which replaces the field's
        // initial ArrayList, so the refresh branch clears the view's list.
        mItems =  zgtsMainView.getItems();
    }

    @Override
    public void TsAndzgListQry(int id, String dateQuery, int totalPages) {
        // 判断是刷新数据还是加载更多
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else {
            // This branch is also reached when refreshing with no network. In that case this test
            // fails, so mPage and the items stay as they were and the current page is requested
            // again.
            if (!mView.isRefreshing() && mView.isLoadMore()) {
                // Moves to the next page, capped at totalPages + 1. With totalPages 3, mPage 2
                // becomes 3, mPage 3 becomes 4, and mPage 4 stays 4.
                mPage = (totalPages < ++mPage) ? (totalPages + 1) : mPage;
            }
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .tsAndzgListQry(String.valueOf(id), dateQuery, String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "tsAndzgListQry"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String typeTag) {
        switch (typeTag) {
            case "tsAndzgListQry":
               mView.TrainSignSuccessInfo(baseList);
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
