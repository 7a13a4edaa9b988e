/*
 * Loads one page of rectification records for a department through a paged API call and hands the
 * result back to the view. DeptShiKuangZgQry works out the page number from the view's refresh and
 * load-more state, shows a loading message, and runs the request on an IO thread. The result comes
 * back on the main thread to onBaseSuccess with a string tag, and onSuccess routes that tag to the
 * view. onFailed undoes the page step so the next attempt asks for the same page. mPage is the
 * paging state shared between these methods.
 */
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

/**
 * 	巡查之:整改管理
 */

public class XCSKZGMainPresenterImpl extends AbstractPresenter implements XCSKZGMainPresenter {

    /**
     * The view is queried for refresh and load-more state, and it receives results and indicator
     * resets.
     */
    private ZGView mView;

    private Activity activity;
    /**
     * 翻页
     **/
    private int mPage = 1;
    /**
     * Replaced in the constructor by the list the view returns from getItems; a network-backed
     * refresh clears it.
     */
    public List<Object> mItems = new ArrayList<>();

    public XCSKZGMainPresenterImpl(Activity context, ZGView view) {
        super(context, view);
        mView = view;
        activity = context;
        mItems = mView.getItems();
    }

    @Override
    public void DeptShiKuangZgQry(int deptId,String dateQuery,int type,int totalPages) {
        // On a refresh, the list is cleared and paging restarts only when the network is up;
        // offline, both the list and mPage stay as they were.
        if (mView.isRefreshing()) {
            if (NetworkUtil.isAvailable(activity)) {
                mItems.clear();
                mPage = 1;
            }
        }
        if(!mView.isRefreshing()){
            if(mView.isLoadMore()){
                // Load-more advances the page but caps it at totalPages+1. With totalPages 3 and
                // mPage 3, ++ gives 4, which is kept; on the next call ++ gives 5, and 3 < 5
                // resets it to 4.
                if (totalPages < ++mPage) {
                    mPage = totalPages + 1;
                }
            } else {
                // Neither refreshing nor loading more, so the first page is requested.
                mPage = 1;
            }
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().deptShiKuangZgQry(
                String.valueOf(deptId),
                dateQuery,
                String.valueOf(type),
                String.valueOf(AppConfig.PAGE_SIZE),
                String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptShiKuangZgQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // The tag must equal the string passed to onBaseSuccess in DeptShiKuangZgQry, or the
        // result is dropped by default.
        switch (tag) {
            case "deptShiKuangZgQry":
                mView.OnZGSuccessInfo(baseList);
                break;
            default:
                break;
        }

    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
            // A failed load-more rolls the page back so a retry asks for it again: page 3 fails,
            // so mPage becomes 2 and the next load-more requests 3. Any other failure restarts at
            // page 1.
            if (!mView.isRefreshing() && mView.isLoadMore() && mPage > 1) {
                mPage--;
            } else {
                mPage = 1;
            }
            // Stops both the refresh and the load-more indicators so the list can be pulled again.
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
