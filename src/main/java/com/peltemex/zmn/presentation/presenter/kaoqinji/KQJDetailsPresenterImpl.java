package com.peltemex.zmn.presentation.presenter.kaoqinji;

import android.app.Activity;

import com.i100c.openlib.common.utils.NetworkUtil;
import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KQJDetailsPresenterImpl extends AbstractPresenter implements KQJDetailsPresenter{

    private KQJDView mStaffView;

    /**
     * The 1-based page sent to the server. It is reset to 1 on refresh and on a failed refresh,
     * and stepped back one page when a load-more fails.
     */
    private int mPage = 1;

    public List<Object> mItems = new ArrayList<>();
    private Activity activity;

    public KQJDetailsPresenterImpl(Activity context, KQJDetailsPresenter.KQJDView villageView) {
        super(context, villageView);
        mStaffView = villageView;
        this.activity = context;

        // Replaces the initial list with the view's own list, so clearing mItems also empties the
        // view's data.
        mItems = villageView.getItems();
    }

    @Override
    public void KaoQinJiUserListQry(int aid, int deptId, String searchName, int kqUserSex, int currentPage) {

        // A refresh restarts from page 1 only when the network is available. Offline, the items
        // and the page stay as they were.
        if (mStaffView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mStaffView.isRefreshing() && mStaffView.isLoadMore()) {
            // next page, but never beyond currentPage + 1
            if (currentPage < ++mPage) {
                // Example: with mPage 3 and currentPage 2, ++mPage gives 4, so mPage falls back to
                // 3.
                mPage = currentPage + 1;
            }
        }

        mStaffView.showLoading("正在加载中...");

        // The page size is fixed at 20.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoQinJiUserListQry(
                        String.valueOf(aid),
                        String.valueOf(deptId),
                        searchName,
                        String.valueOf(kqUserSex),
                        String.valueOf(20),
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
                mStaffView.StaffSuccessInfo(baseList);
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
        if (mStaffView != null) {
            if (!mStaffView.isRefreshing() && mStaffView.isLoadMore()) {
                mPage = Math.max(1, mPage - 1);
            } else {
                mPage = 1;
            }

            mStaffView.setDataRefresh(false);
            mStaffView.loadMore(false);
        }
    }

}
