/*
 * Loads a paged list for a user into a view that drives refresh and load-more. Each query reads
 * the view's flags to choose a page, shows a loading message, fetches on an IO thread and delivers
 * the page to the view on the main thread. A failure adjusts the page and stops both indicators.
 * mPage and the list from getItems persist between calls.
 */
package com.peltemex.zmn.presentation.presenter.gonggao;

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

public class GonggaoPresenterImpl extends AbstractPresenter implements GonggaoPresenter {

    private GonggaoView mView;
    private Activity activity;
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public GonggaoPresenterImpl(Activity activity, GonggaoView mView) {
        super(activity, mView);
          this.mView = mView;
        this.activity = activity;
          // Clearing mItems on refresh clears this same list returned by getItems.
          mItems = mView.getItems();
    }

    @Override
    public void GonggaoQry(int userId, int totalPages) {
        // Without network a refresh resets nothing; in that case, as when idle without load-more,
        // mPage is unchanged and the current page is fetched again.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            //刷新
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            //加载更多
            if (totalPages < ++mPage) {
                // With totalPages 2, mPage 2 becomes 3 here, and later load-more calls keep it at
                // 3.
                mPage = totalPages + 1;
            }
        }
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .gonggaoQry(String.valueOf(userId), String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The "gonggaoQry" tag matches the case in onSuccess that calls
                    // OnGonggaoSuccessInfo.
                    onBaseSuccess(list, "gonggaoQry");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {

        switch (action) {
            case "gonggaoQry":
                mView.OnGonggaoSuccessInfo(list);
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
