/*
 * Loads a wuliao examine list one page at a time for SH200012View, filtered by date, status and
 * keyword. WuliaoExamineListQry reads the view's refresh and load-more flags to choose the page
 * held in mPage, then sends the request and passes the reply with a tag to onBaseSuccess.
 * onSuccess forwards a list with that tag to the view, and onFailed rolls mPage back or resets it.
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

public class SH200012PresenterImpl extends AbstractPresenter implements SH200012Presenter {
    private Activity activity;

    private SH200012View mView;

    /**
     * Page sent with the next request, starting at 1, and changed only by WuliaoExamineListQry and
     * onFailed.
     */
    private int mPage = 1;

    public List<Object> mItems = new ArrayList<>();

    public SH200012PresenterImpl(Activity activity, SH200012View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void WuliaoExamineListQry(String dateQuery, int status, String keyword) {
        // A refresh with the network up clears mItems and restarts at page 1. A refresh while
        // offline leaves both alone, so with mPage at 3 it asks for page 3 again. A load-more that
        // is not a refresh moves to the next page, for example from 3 to 4.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            ++mPage;
        }
        // The loading indicator shows only while AppContext.isShowToast is false.
        if (!AppContext.isShowToast)
            mView.showLoading("正在加载中...");
        // The numbers go as decimal strings. The request runs on an io scheduler, and both
        // callbacks run on the Android main thread, where the view is updated.
        ApiManager.getApiInstance().getBaseApiService().wuliaoExamineListQry(dateQuery, String.valueOf(status), keyword, String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // This tag must match the case label in onSuccess.
                    onBaseSuccess(list, "wuliaoExamineListQry");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // A list with any other tag is ignored.
        switch (tag) {
            case "wuliaoExamineListQry":
                mView.SH200012SuccessInfo(list);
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
