/*
 * Pages through a list for a department and date query. Each query reads the view's refresh and
 * load-more flags to restart at page 1 or step forward, then sends the page size and page number.
 * onFailed undoes the step, and a reply tagged "tsListQry" goes to the view.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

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

public class KeSuDetailsPresenterImpl extends AbstractPresenter implements KeSuDetailsPresenter {
    private Activity activity;
    private KeSuDetailsPresenter.KeSuDetailsView mView;
    /**
     * Page number sent with the next request. It starts at 1 and is changed only by KeSuDetailsQry
     * and onFailed.
     */
    private int mPage = 1;
    public  List<Object> mItems
            = new ArrayList<>();

    public KeSuDetailsPresenterImpl(Activity activity, KeSuDetailsView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
        // Swaps the empty list for the view's own Items, so clearing mItems clears the list the
        // view shows.
        mItems=mView.getItems();
    }

    @Override
    public void KeSuDetailsQry(int deptId,String dateQuery,int maxPage) {
        // A refresh resets only when the network is available. Offline, neither branch runs and
        // the current page is requested again.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            mPage++;
            //控制不能超过最大页
            if (mPage > maxPage) {
                // Past the ceiling the page is pinned at maxPage+1. With maxPage 3, mPage goes 3
                // to 4 and stays 4; the next load-more makes 5, then 4 again.
                mPage = maxPage+1;
            }
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().keSuQryListQry(String.valueOf(deptId), dateQuery,String.valueOf(AppConfig.PAGE_SIZE),String.valueOf(mPage))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(resultData  -> onBaseSuccess(resultData , "tsListQry"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        switch (methodName) {
            case "tsListQry":
                mView.KeSuDetailsSuccessInfo(baseList);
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
