/*
 * Loads expense records page by page, keeping mPage in step with the view's refresh and load-more
 * flags. FeiYongListQry picks the page from those flags, then requests that page on io and
 * observes the reply on the main thread. The reply goes to onBaseSuccess tagged "feiYongListQry",
 * and onSuccess hands it to OnBXSuccessInfo. onFailed winds the page back.
 */
package com.peltemex.zmn.presentation.presenter.baoxiao;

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
 * 报销查询
 */
public class BXMainPresenterImpl extends AbstractPresenter implements BXMainPresenter {


    private Activity activity;
    private BXView mView;
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public BXMainPresenterImpl(Activity context, BXView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
        // Replaces the empty ArrayList above with the view's own list, so both share one object
        // and clearing mItems empties the view's list.
        this.mItems = view.getItems();
    }

    /**
     * 报销查询
     */

    @Override
    public void FeiYongListQry(int statusId, int typeId, String keyword, int totalPages) {
        // A refresh without network, or a call that is neither a refresh nor a load-more, keeps
        // the list and mPage as they are, so the same page is requested again.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // Caps the page at one past the last page. With mPage 3 and totalPages 3, the check 3
            // < 4 sets mPage to 4. With mPage 2 and totalPages 5, mPage simply becomes 3.
            if (totalPages < (mPage +1)) {
                mPage = totalPages+1;
            }else{
                mPage++;
            }
        }
        mView.showLoading("正在加载中...");
        // Each page holds 20 rows, and statusId, typeId and mPage are sent as decimal strings.
        ApiManager.getApiInstance().getBaseApiService()
                .feiYongListQry(String.valueOf(statusId), String.valueOf(typeId), keyword, String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "feiYongListQry"), this::onFailed);

    }


    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            //报销查询
            case "feiYongListQry": {
                mView.OnBXSuccessInfo(baseList);
                break;
            }

        }

    }


    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
            // After a failed load-more the page steps back so the same page is requested again;
            // any other failure starts again at page 1. Both indicators are turned off.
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
