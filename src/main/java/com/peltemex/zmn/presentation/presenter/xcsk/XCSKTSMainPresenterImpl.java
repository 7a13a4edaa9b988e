package com.peltemex.zmn.presentation.presenter.xcsk;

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

public class XCSKTSMainPresenterImpl extends AbstractPresenter implements XCSKTSMainPresenter {

    private TousuView mView;
    private Activity activity;

    private int mPage = 1;

    /**
     * Swapped for getItems() in the constructor, so clear() below empties that same list.
     */
    public List<Object> mItems = new ArrayList<>();

    public XCSKTSMainPresenterImpl(Activity activity, TousuView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
        this.mItems = mView.getItems();
    }

    @Override
    public void DeptShiKuangTsQry(int deptId, String dateQuery, int type, int status, int totalPages) {

        // An offline refresh falls through every branch, so mPage and the items are kept. With
        // neither flag set (the first load or another month), the first page is requested.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            mPage++;
            // Clamp example: with totalPages 2 and mPage 2, load-more gives 3, which stays.
            // Another load-more gives 4, clamped back to 3.
            if (totalPages < mPage) {
                mPage = totalPages + 1;
            }
        } else if (!mView.isRefreshing()) {
            mPage = 1;
        }

        mView.showLoading("正在加载中...");

        // Page size is fixed at 20, and the page number is sent as a decimal string.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptShiKuangTsQry(String.valueOf(deptId), dateQuery, String.valueOf(type), String.valueOf(status), String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptShiKuangTsQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String method) {
        switch (method) {
            case "deptShiKuangTsQry":
                getSuccessInfo(info);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        this.mView.OnTousuSuccessInfo(baseList);
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // A failed load-more steps back one page, so the next load-more asks for that page
        // again; any other failure restarts paging at 1. Both indicators are stopped.
        if (mView!=null){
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
