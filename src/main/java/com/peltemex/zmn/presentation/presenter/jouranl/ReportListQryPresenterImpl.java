package com.peltemex.zmn.presentation.presenter.jouranl;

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
 * 功    能 : 报告列表
 */

public class ReportListQryPresenterImpl extends AbstractPresenter implements ReportListQryPresenter {

    private Activity activity;
    private ReportListQryView mView;
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public ReportListQryPresenterImpl(Activity activity, ReportListQryView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
        // This keeps the view's own list, so clearing it here also empties what the view shows.
        this.mItems = view.getItems();
    }

    @Override
    public void ReportListQry(int type, int isRead, String roleIds, String userIds,
                              String startTime, String endTime, int totalPages, int pageNo) {

        // A refresh clears the items and starts at pageNo when it is above 1, otherwise at page 1.
        // Without network nothing is cleared and mPage stays. If neither flag is set, mPage is
        // left unchanged.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            if (pageNo > 1) {
                mPage = pageNo;
            } else {
                mPage = 1;
            }
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // Load-more moves ahead one page but never past totalPages + 1. With totalPages 3 and
            // mPage 4, the next call stays at 4.
            mPage++;
            if (totalPages < mPage) {
                mPage = totalPages + 1;
            }
        }

        mView.showLoading("正在加载中...");
        // The page size is always sent as 20, whatever totalPages holds.
        ApiManager.getApiInstance().getBaseApiService()
                .reportListQry(String.valueOf(type),String.valueOf(isRead),roleIds,userIds
                        ,startTime,endTime,String.valueOf(AppConfig.PAGE_SIZE),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "reportListQry"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String tag) {

        switch (tag) {
            case "reportListQry":
                mView.onReportListQrySuccess(baseList);
                break;
        }
    }

    @Override
    public void onFailed(Throwable t) {
        super.onFailed(t);
        // A failed load-more steps back one page, so the next load-more asks for that page
        // again; any other failure restarts paging at 1. Both indicators are stopped.
        if (null != mView) {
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
