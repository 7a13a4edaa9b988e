package com.peltemex.zmn.presentation.presenter.CostProfit;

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
 * 费用利润-列表页
 */
public class CostProfitPresenterImpl extends AbstractPresenter implements CostProfitPresenter {

    private CostProfitView mView;
    private Activity activity;


    /**
     * The page number starts at 1. It goes back to 1 on a refresh with network and on a failure
     * other than load-more; a failed load-more steps back to the last loaded page.
     */
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public CostProfitPresenterImpl(Activity activity, CostProfitView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
        mItems = mView.getItems();
    }

    @Override
    public void CostProfitDetails(String keyword, String queryDate, int sortType, int totalPage) {

        // A refresh clears the items and restarts at page 1 only when the network is available.
        // Without network neither branch runs, so the page and items stay as they are.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            //加载更多时页码加一，超过总页数时停在总页数之后
            if (totalPage < ++mPage) {
                // This stops the page at one past the last page. With totalPage 3 and mPage 5,
                // ++mPage gives 6, so mPage becomes 4.
                mPage = totalPage + 1;    //总共页数 + 1
            }
        }
        mView.showLoading("正在加载中...");
        // Each request asks for a fixed page size of 20.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .costProfitDetails(keyword, queryDate, String.valueOf(sortType), String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "costProfitDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String reqType) {
        switch (reqType) {
            case "costProfitDetails":
                mView.OnCostProfitSuccessInfo(baseList);
                break;
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        // After a failed load-more the page steps back one; after any other failure paging restarts at 1.
        // Both the refresh and load-more indicators stop.
        super.onFailed(throwable);
        if (mView != null) {
            mPage = (!mView.isRefreshing() && mView.isLoadMore() && mPage > 1) ? mPage - 1 : 1;
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }

}
