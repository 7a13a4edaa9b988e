package com.peltemex.zmn.presentation.presenter.tousu;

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
 * Loads a paged list (tousuListQry) for a department, date, type and status, and hands each reply
 * to OnTousuSuccessInfo. Before each request, the view's refresh and load-more flags move mPage,
 * and onFailed moves it back, so both methods share that counter. mItems is the list taken from
 * the view's getItems, and it is emptied when a refresh starts.
 */
public class TousuMainPresenterImpl extends AbstractPresenter implements TousuMainPresenter {
    private Activity activity;
    private TousuView mView;
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public TousuMainPresenterImpl(Activity activity, TousuView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
        mItems = mView.getItems();
    }

    @Override
    public void TousuListQry(int deptId, String dateQuery, int type, int status, int maxPage) {
        // A refresh only resets when the network is available. Refreshing offline matches neither
        // branch, so the page and items stay as they were.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            mPage++;
            // Caps the page at maxPage + 1. With maxPage 3, page 3 becomes 4 and stays 4 on every
            // further load-more.
            if (mPage > maxPage) {
                mPage = maxPage + 1;
            }
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().tousuListQry(String.valueOf(deptId), dateQuery, String.valueOf(type), String.valueOf(status), String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "tousuListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        switch (methodName) {
            case "tousuListQry":
                mView.OnTousuSuccessInfo(baseList);
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
            // A failed load-more steps back one page, so the next try asks for the same page
            // again; any other failure starts over at 1.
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
