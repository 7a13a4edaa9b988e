/*
 * Loads a paged list for the view and keeps a page counter that a refresh resets and a load-more
 * advances. LsgListQry chooses the page from the view's refreshing and load-more flags, then sends
 * deptId, opType, dateQuery, the page size and the page. The request runs on an IO thread and its
 * result comes back on the main thread, and onFailed moves the counter back after a failure.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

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

public class JiediaoMainPresenterImpl extends AbstractPresenter implements JiediaoMainPresenter {

    private JiediaoMainPresenter.JiediaoView mJiediaoView;
    private Activity activity;
    /**
     * Page number sent with the next request; it starts at 1 and is reset to 1 by a refresh or by
     * most failures.
     */
    private int mPage =1;
    public List<Object> mItems=new ArrayList<>();


    public JiediaoMainPresenterImpl(Activity activity, JiediaoView view) {
        super(activity, view);
        this.mJiediaoView=view;
        this.activity = activity;
        // The list that refresh clears is the one the view returns here, not the empty list the
        // field started with.
        mItems=mJiediaoView.getItems();
    }


    @Override
    public void LsgListQry(int deptId, int opType, String dateQuery,int totalPages) {
        // If the view is refreshing but no network is available, neither branch runs, so the list
        // and page stay as they were, yet the request is still sent.
        if (mJiediaoView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage=1;
        } else if (!mJiediaoView.isRefreshing() && mJiediaoView.isLoadMore()) {
            // The page goes up by one but never past totalPages + 1: mPage 2 with totalPages 5
            // requests page 3, while mPage 5 with totalPages 3 increments to 6 and is set to 4.
            if (totalPages >= ++mPage) {
                // next page is already selected by the increment above
            } else {
                mPage=totalPages+1;
            }
        }

        // The loading indicator is shown only while AppContext.isShowToast is false.
        if(!AppContext.isShowToast)
            mJiediaoView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .LsgJieDiaoListQry(String.valueOf(deptId),String.valueOf(opType),dateQuery,String.valueOf(AppConfig.PAGE_SIZE),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "loanUserListQry"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList model, String tag) {
        // Only the tag passed to onBaseSuccess above reaches the view; any other tag is ignored.
        switch (tag) {
            case "loanUserListQry":
                mJiediaoView.JiediaoSuccessInfo(model);
                break;

        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mJiediaoView != null) {
            // After a failed load-more the page counter steps back so that page is requested
            // again; after any other failure the next request starts at page 1. Both the refresh
            // and load-more indicators are switched off.
            if (!mJiediaoView.isRefreshing() && mJiediaoView.isLoadMore() && mPage > 1) {
                // Example: a load-more for page 3 fails, mPage drops to 2, and the next load-more
                // requests page 3 again.
                mPage--;
            } else {
                mPage=1;
            }
            mJiediaoView.setDataRefresh(false);
            mJiediaoView.loadMore(false);
        }

    }
}
