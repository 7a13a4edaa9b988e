/*
 * Loads a paged list (wuliaoListQry) filtered by keyword, department, category, config and
 * supplier, and hands each reply to W900002SuccessInfo. Before each request, the view's refresh
 * and load-more flags move mPage, bounded by lastPage. onFailed moves it back, so the two methods
 * share that counter. The loading message is skipped while AppContext.isShowToast is true.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.i100c.openlib.common.utils.NetworkUtil;
import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-请购-物料列表
 */
public class W900002PresenterImpl extends AbstractPresenter implements W900002Presenter {

    private W900002View mView;
    private Activity activity;
    /**
     * Holds the page last requested; the next request's page is computed from it.
     */
    private int mPage = 1;

    public W900002PresenterImpl(Activity act, W900002View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoListQry(String keyword, int deptId, int categoryId, int configId, int supplierId, int lastPage) {
        // Offline refreshes match neither branch, leaving mPage unchanged.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            ++mPage;
            // Caps the page at lastPage + 1. With lastPage 2, page 2 becomes 3 and every further
            // load-more stays at 3.
            if (lastPage < mPage) {
                mPage = lastPage + 1;
            }
        }
        // lastPage 0 (a restarted list) always asks for page 1.
        if (lastPage == 0) {
            mPage = 1;
        }
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        ApiManager.getApiInstance().getBaseApiService().wuliaoListQry(keyword, String.valueOf(deptId), String.valueOf(categoryId), String.valueOf(configId), String.valueOf(supplierId), String.valueOf(AppConfig.PAGE_SIZE),
                String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        switch (api) {
            case "wuliaoListQry":
                mView.W900002SuccessInfo(success);
                break;
        }
    }

    @Override
    public void onFailed(Throwable error) {
        super.onFailed(error);
        if (mView != null) {
            // A failed load-more past page 1 steps back one, so retrying requests the same page;
            // other failures reset to page 1.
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
