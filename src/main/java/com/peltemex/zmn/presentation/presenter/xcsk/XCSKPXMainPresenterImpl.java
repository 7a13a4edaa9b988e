/*
 * Loads a paged list through deptPeixunListQry and keeps the page number in step with the view's
 * refresh and load-more flags. Before each request those flags decide whether the page resets to 1
 * with the list cleared, or advances by one up to totalPages + 1. onFailed steps back a failed
 * load-more. Results go to OnPXSuccessInfo on the main thread.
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

public class XCSKPXMainPresenterImpl extends AbstractPresenter implements XCSKPXMainPresenter {

    private PXView mView;
    private Activity activity;

    /**
     * The page sent with the next request starts at 1. Only DeptPeixunListQry and onFailed change
     * it.
     */
    private int mPage = 1;


    public List<Object> mItems = new ArrayList<>();

    public XCSKPXMainPresenterImpl(Activity activity, PXView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
        // mItems holds the list that getItems returns, and a refresh with the network up clears
        // that list.
        this.mItems = mView.getItems();
    }

    @Override
    public void DeptPeixunListQry(int deptId, int typeId, String dateQuery, int totalPages) {

        // A refresh while offline, or a call with neither flag set, changes neither mPage nor the
        // list.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            mPage++;
            // Caps the page at totalPages + 1. With totalPages 3, a load-more at page 3 asks for
            // 4, and a load-more from 4 goes to 5 and is cut back to 4.
            if (totalPages < mPage) {
                mPage = totalPages + 1;
            }
        }

        mView.showLoading("正在加载中...");

        // PAGE_SIZE and mPage are sent as decimal strings alongside the two ids and the unchanged
        // date query.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptPeixunListQry(String.valueOf(deptId), String.valueOf(typeId), dateQuery, String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptPeixunListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String method) {
        switch (method) {
            case "deptPeixunListQry":
                getSuccessInfo(info);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        this.mView.OnPXSuccessInfo(baseList);
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        // A failed load-more steps paging back one page, so the next load-more asks for the same
        // page again; any other failure resets paging to 1. Both indicators are hidden.
        if (mView!=null){
            // The mPage > 1 guard keeps the page from dropping below 1, because a failed load-more
            // at page 1 takes the else branch and stays at 1.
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
