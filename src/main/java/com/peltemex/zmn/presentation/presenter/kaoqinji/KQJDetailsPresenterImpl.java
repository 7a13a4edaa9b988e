package com.peltemex.zmn.presentation.presenter.kaoqinji;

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

public class KQJDetailsPresenterImpl extends AbstractPresenter implements KQJDetailsPresenter{

    private KQJDView mView;

    /**
     * The 1-based page sent to the server. It is reset to 1 on refresh and on a failed refresh,
     * and stepped back one page when a load-more fails.
     */
    private int mPage = 1;

    public List<Object> mItems = new ArrayList<>();
    private Activity activity;

    public KQJDetailsPresenterImpl(Activity context, KQJDetailsPresenter.KQJDView view) {
        super(context, view);
        mView = view;
        this.activity = context;

        // Replaces the initial list with the view's own list, so clearing mItems also empties the
        // view's data.
        mItems = view.getItems();
    }

    @Override
    public void KaoQinJiUserListQry(int deviceId, int deptId, String keyword, int type, int totalPages) {

        // A refresh restarts from page 1 only when the network is available. Offline, the items
        // and the page stay as they were.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // next page, but never beyond totalPages + 1
            if (totalPages < ++mPage) {
                // Example: with mPage 3 and totalPages 2, ++mPage gives 4, so mPage falls back to
                // 3.
                mPage = totalPages + 1;
            }
        }

        mView.showLoading("正在加载中...");

        // The page size is fixed at 20.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoQinJiUserListQry(
                        String.valueOf(deviceId),
                        String.valueOf(deptId),
                        keyword,
                        String.valueOf(type),
                        String.valueOf(AppConfig.PAGE_SIZE),
                        String.valueOf(mPage)
                )

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList, "kaoQinJiUserListQry"),
                        this::onFailed
                );

    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "kaoQinJiUserListQry":
                mView.StaffSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        // Failures from this::onFailed land here. A failed load-more steps back one page so the
        // same page is asked for again; otherwise the page resets to 1. Both indicators stop.
        super.onFailed(throwable);
        if (mView != null) {
            if (!mView.isRefreshing() && mView.isLoadMore()) {
                mPage = Math.max(1, mPage - 1);
            } else {
                mPage = 1;
            }

            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }

}
