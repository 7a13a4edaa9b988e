/*
 * Loads a list one page at a time and keeps the page number in step with the view's refresh and
 * load-more state. GongziListQry picks the page from that state, then sends dateQuery,
 * AppConfig.PAGE_SIZE and the page on the io scheduler. onFailed undoes the page step or resets
 * paging, then stops both indicators. The subscription passes this::onFailed, so request errors
 * reach that override.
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

public class G103801PresenterImpl extends AbstractPresenter implements G103801Presenter {

    private G103801View mView;
    private Activity activity;
    /**
     * Replaced in the constructor by the view's own Items object, so clearing it here empties the
     * list the view holds.
     */
    public List<Object> mItems = new ArrayList();
    private int mPage = 1;

    public G103801PresenterImpl(Activity activity, G103801View view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;
        mItems = mView.getItems();
    }

    @Override
    public void GongziListQry(String dateQuery, int totalPages) {
        // A refresh restarts at page 1 only while the network is available. An offline refresh
        // matches neither branch, so the items and page stay as they are and the current page is
        // requested again.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // Advance the page but cap it at totalPages + 1. With mPage 3 and totalPages 2 it stays
            // 3; with totalPages 5 it becomes 4.
            if (totalPages < ++mPage) {
                mPage = totalPages + 1;
            }
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .gongziListQry(dateQuery, String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "gongziListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String type) {
        switch (type) {
            case "gongziListQry":
                mView.G103801SuccessInfo(info);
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
