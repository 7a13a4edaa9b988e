/*
 * Loads a paged list by keyword and status, with the page number driven by the view's refresh and
 * load-more state. qingjiaExamineListQry selects the page, requests it on an IO thread and returns
 * it on the main thread tagged "qingjiaExamineListQry", which onSuccess passes to
 * StaffSuccessInfo. onFailed undoes a failed page step and stops both indicators.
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

public class QingjiaExamineQryPresenterImpl extends AbstractPresenter implements QingjiaExamineQryPresenter {

    private QingjiaView mView;
    private Activity activity;
    /**
     * Current one-based page; it is changed before each request and restored by onFailed.
     */
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public QingjiaExamineQryPresenterImpl(Activity activity, QingjiaView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }


    @Override
    public void qingjiaExamineListQry(String keyword, int status) {
        // A refresh with network clears mItems and requests page 1. A load-more alone requests the
        // next page, so after page 2 it asks for 3. In any other case the same page is asked for
        // again.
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
                .QingjiaExamineListQry(keyword, String.valueOf(status),String.valueOf(AppConfig.PAGE_SIZE),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    onBaseSuccess(baseList, "qingjiaExamineListQry");
                }, this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "qingjiaExamineListQry":
                mView.StaffSuccessInfo(baseList);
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
