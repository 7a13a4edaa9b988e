/*
 * Loads the paged message list and keeps the page number in step with the view's refresh and
 * load-more actions. MyMsgListQry sets the page, then sends the page size and page on an IO thread
 * and observes the result on the main thread. onSuccess hands the response to the view, and
 * onFailed moves the page back and switches both indicators off.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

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

public class MessageMainPresenterImpl extends AbstractPresenter implements MessageMainPresenter {

    private MessageView mView;
    private Activity activity;
    private int mPage =1;
    public List<Object> mItems=new ArrayList<>();


    public MessageMainPresenterImpl(Activity context, MessageView messageView) {
        super(context, messageView);
        mView=messageView;
        activity = context;
        // Clearing mItems on refresh acts on the list the view returns here.
        mItems=mView.getItems();


    }

    @Override
    public void MyMsgListQry(int totalPages) {
        // When the view is refreshing but there is no network, the items and page are left alone,
        // though the request still goes out.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage=1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // Load-more never goes past totalPages + 1: with mPage 1 and totalPages 4, page 2 is
            // requested; with mPage 4 and totalPages 2, the increment gives 5 and the page becomes
            // 3.
            if (totalPages >= ++mPage) {
                // next page is already selected by the increment above
            } else {
                mPage=totalPages+1;
            }
        }

        // Unlike the list query with department and date filters, the loading indicator here is
        // shown on every call.
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .myMsgListQry(String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "myMsgListQry"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList model, String tag) {
        switch (tag) {
            case "myMsgListQry":
                mView.OnMessageSuccessInfo(model);
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mView != null) {
            // After a failed load-more the page goes back to the last one loaded, after any other
            // failure the next request starts from page 1, and the refresh and load-more
            // indicators are turned off.
            if (!mView.isRefreshing() && mView.isLoadMore() && mPage > 1) {
                // Example: a load-more for page 2 fails, mPage becomes 1, and the next load-more
                // requests page 2 again.
                mPage--;
            } else {
                mPage=1;
            }
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }

    }


}
