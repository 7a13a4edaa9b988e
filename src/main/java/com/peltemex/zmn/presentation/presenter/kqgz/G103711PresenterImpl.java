/*
 * Loads user records for a department and keyword one page at a time, keeping the page number in
 * mPage between calls. UserGongziBaseDataQry reads the view's refresh and load-more flags to reset
 * or advance mPage, then requests PAGE_SIZE rows. onSuccess hands the BaseList to the view.
 * onFailed rolls the page back or resets it, and stops both indicators.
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

public class G103711PresenterImpl extends AbstractPresenter implements G103711Presenter {

    private G103711View mView;
    private Activity activity;

    public List<Object> mItems = new ArrayList<>();    //    模型数据列表
    private int mPage = 1;                                  //    加载页

    public G103711PresenterImpl(Activity activity, G103711View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;

        // The initial ArrayList is replaced by whatever getItems returns. The view must therefore
        // be able to supply its list while the presenter is being constructed.
        mItems = mView.getItems();

    }

    @Override
    public void UserGongziBaseDataQry(int deptId, String keyword, int pageCount) {
        // A refresh with the network available empties mItems and restarts at page 1. A refresh
        // without network changes neither, so the current page is requested again, as it is when
        // neither flag is set.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {

            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // Load-more advances mPage but never past pageCount + 1. With mPage 3 and pageCount 3
            // it becomes 4; with mPage 5 and pageCount 3 it is clamped to 4.
            if (pageCount < (++mPage)) {
                mPage = pageCount + 1;
            }
        }

        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .userGongziBaseDataQry(String.valueOf(deptId), keyword, String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "userGongziBaseDataQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "userGongziBaseDataQry":
                mView.G103711SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        // The branch below reads the view's flags when the failure arrives, not when the request
        // was sent. With a null view, mPage is left as it was.
        super.onFailed(e);
        // On a load-more failure the page steps back, so the next load-more requests the same page
        // again; otherwise paging resets to 1. Both indicators stop.
        if (mView != null) {
            if (!mView.isRefreshing() && mView.isLoadMore()) {
                if (mPage > 1) {
                    mPage--;
                }
            } else {
                mPage = 1;
            }
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
