/*
 * Loads a paged list for the view. WuliaoOrderListQry picks the page from the view's refresh and
 * load-more flags and from lastPage, then runs the query on an IO thread and receives the reply on
 * the main thread. onSuccess forwards a reply to W900006SuccessInfo only for the tag
 * "wuliaoOrderListQry", the same tag this class gives to onBaseSuccess. The query and onFailed
 * share mPage. onFailed reads the view's flags at the moment of failure, so those flags must still
 * describe the request in progress.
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
 * 物料小程序 - 我的订单
 */
public class W900006PresenterImpl extends AbstractPresenter implements W900006Presenter {

    private W900006View mView;
    private Activity activity;

    /**
     * This is the page the next request asks for. It starts at 1, and only WuliaoOrderListQry and
     * onFailed change it.
     */
    private int mPage = 1;

    public List<Object> mItems = new ArrayList<>();


    public W900006PresenterImpl(Activity act, W900006View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
        mItems = mView.getItems();
    }

    @Override
    public void WuliaoOrderListQry(int deptId, String dateQuery, int status1, int status2, String keyword, int lastPage) {
        // A refresh returns to page 1 only while the network is available. Refreshing offline
        // matches neither branch, so mPage keeps its old value.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // advance to the next page, but not beyond lastPage + 1
            ++mPage;
            // Example: mPage 5 and lastPage 3 step to 6, which is then clamped to 4.
            if (lastPage < mPage) {
                mPage = lastPage + 1;
            }
        }
        // A lastPage of 0 overrides both branches above and always asks for page 1.
        if (lastPage == 0) {
            mPage = 1;
        }
        // The loading message appears only while AppContext.isShowToast is false.
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        ApiManager.getApiInstance().getBaseApiService().wuliaoOrderListQry(String.valueOf(deptId), dateQuery, String.valueOf(status1), String.valueOf(status2), keyword, String.valueOf(AppConfig.PAGE_SIZE),
                String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoOrderListQry"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList success, String api) {
        switch (api) {
            case "wuliaoOrderListQry":
                mView.W900006SuccessInfo(success);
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
