/*
 * Loads a list page by page and keeps the page number in line with the view's refresh and
 * load-more flags. GongziListQry chooses the page from those flags, then sends dateQuery,
 * AppConfig.PAGE_SIZE and the page through kaoqinGongziListQry on the io scheduler. The reply is
 * tagged for onSuccess on the main thread. Because this::onFailed is subscribed, request errors
 * run the override below, which steps the page back or resets it and stops both indicators.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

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

public class G103802PresenterImpl extends AbstractPresenter implements G103802Presenter {

    private G103802View mView;
    private Activity activity;
    public List<Object> mItems = new ArrayList();
    private int mPage = 1;

    public G103802PresenterImpl(Activity activity, G103802View view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;
        // From here on mItems is the view's own list, so the clear on refresh empties what the
        // view holds.
        mItems = mView.getItems();
    }

    @Override
    public void GongziListQry(String dateQuery, int totalPages) {
        // Refreshing restarts paging only with the network available. An offline refresh changes
        // nothing here, and the current page is sent again. For example, with mPage 3 it asks for
        // page 3.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // Advance the page but cap it at totalPages + 1. With mPage 1 and totalPages 0 it
            // becomes 1 again; with totalPages 9 it becomes 2.
            if (totalPages < ++mPage) {
                mPage = totalPages + 1;
            }
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                        .kaoqinGongziListQry(dateQuery, String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseList -> onBaseSuccess(baseList, "kaoqingongziListQry"), this::onFailed);
    }
    @Override
    public void onSuccess(BaseList info, String type) {
        switch (type) {
            case "kaoqingongziListQry":
                mView.G103802SuccessInfo(info);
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
