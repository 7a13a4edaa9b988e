/*
 * Loads a paged list by keyword and status and keeps the page counter in step with the view's
 * refresh and load-more gestures. FeiYongExamineListQry picks the page from the view's state,
 * requests it on an IO thread and returns it on the main thread tagged "feiYongExamineListQry",
 * which onSuccess hands to BXSuccessInfo. onFailed undoes the page change and stops both
 * indicators, so the view's flags must still describe the gesture that triggered the call when the
 * failure arrives.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.i100c.openlib.common.utils.NetworkUtil;
import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BXExamineQryPresenterImpl extends AbstractPresenter implements BXExamineQryPresenter {

    private BXView mView;
    private Activity activity;
    /**
     * One-based number of the page last requested; it starts at 1.
     */
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public BXExamineQryPresenterImpl(Activity activity, BXView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }


    /**
     * 费用报销
     *
     * @param keyword
     * @param status
     */
    @Override
    public void FeiYongExamineListQry(String keyword, int status) {
        // A refresh with network clears mItems and restarts at page 1. A load-more without a
        // refresh moves on, so page 2 becomes 3. A refresh while offline takes neither branch and
        // asks for the current page again.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            mPage++;
        }
        if(!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        ApiManager.getApiInstance().getBaseApiService()
                .feiYongExamineListQry(keyword, String.valueOf(status),String.valueOf(AppConfig.PAGE_SIZE),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    onBaseSuccess(baseList, "feiYongExamineListQry");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "feiYongExamineListQry":
                mView.BXSuccessInfo(baseList);
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
            // A failed load-more steps paging back to the last loaded page. For example, page 3
            // becomes 2 and the next load-more asks for page 3 again. Any other failure drops
            // paging back to 1. Refresh and load-more are then switched off.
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
