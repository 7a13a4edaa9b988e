/*
 * Loads a shebei wx examine list page by page for shebeiWxView, filtered by keyword and status.
 * shebeiWxExamineListQry chooses mPage from the view's refresh and load-more flags and sends the
 * request. onSuccess passes a reply with the matching tag to the view, and onFailed rolls mPage
 * back or resets it.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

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

public class ShebeiWxExamineQryPresenterImpl extends AbstractPresenter implements ShebeiWxExamineQryPresenter {
    private Activity activity;

    private shebeiWxView mView;

    /**
     * Next page to request, starting at 1. No upper cap is applied here, so each load-more adds
     * one.
     */
    private int mPage = 1;

    public List<Object> mItems = new ArrayList<>();

    public ShebeiWxExamineQryPresenterImpl(Activity activity, shebeiWxView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void shebeiWxExamineListQry(String keyword, int status) {
        // A refresh with the network up clears mItems and goes back to page 1. An offline refresh
        // keeps mPage, so the same page is asked for again. A load-more on its own moves the page,
        // for example from 2 to 3.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            ++mPage;
        }
        // The loading indicator shows only when AppContext.isShowToast is false.
        if (!AppContext.isShowToast)
            mView.showLoading("正在加载中...");
        // keyword goes as given and the numbers go as decimal strings. The call runs on io and
        // calls back on the main thread.
        ApiManager.getApiInstance().getBaseApiService().shebeiWxExamineListQry(keyword, String.valueOf(status), String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The tag is weixiuExamineListQry rather than the request's name, and
                    // onSuccess matches this exact string.
                    onBaseSuccess(list, "weixiuExamineListQry");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "weixiuExamineListQry":
                mView.shebeiWxSuccessInfo(list);
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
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
