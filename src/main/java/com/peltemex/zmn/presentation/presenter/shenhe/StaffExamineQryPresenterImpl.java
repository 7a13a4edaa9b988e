/*
 * Loads a renshi examine list page by page for StaffView, filtered by keyword and status.
 * RenshiExamineListQry sets mPage from the view's refresh and load-more flags, sends the request
 * and tags the reply so that onSuccess hands it to the view. onFailed rolls mPage back after a
 * failed load-more and otherwise resets it.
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

public class StaffExamineQryPresenterImpl extends AbstractPresenter  implements StaffExamineQryPresenter{
    private Activity activity;

    private StaffView mStaffView;

    /**
     * Page sent with the next request, starting at 1. Only RenshiExamineListQry and onFailed
     * change it, and no upper bound is applied.
     */
    private int mPage = 1;

    public List<Object> mItems = new ArrayList<>();

    public StaffExamineQryPresenterImpl(Activity activity, StaffView staffView) {
        super(activity, staffView);
        mStaffView = staffView;
        this.activity = activity;
    }

    @Override
    public void RenshiExamineListQry(String keyword, int status) {
        // An online refresh clears mItems and restarts at page 1. An offline refresh leaves the
        // page alone, so page 2 is asked for again. A plain load-more steps up, for example from 2
        // to 3.
        if (mStaffView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mStaffView.isRefreshing() && mStaffView.isLoadMore()) {
            ++mPage;
        }
       // The loading indicator appears only when AppContext.isShowToast is false.
       if (!AppContext.isShowToast)
            mStaffView.showLoading("正在加载中...");

        // Page size and page go as decimal strings. The call runs on io and calls back on the main
        // thread.
        ApiManager.getApiInstance().getBaseApiService().RenshiExamineListQry(keyword,String.valueOf(status),String.valueOf(AppConfig.PAGE_SIZE),String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list->{
                    // The tag must equal the case label in onSuccess, which ignores any other tag.
                    onBaseSuccess(list,"renshiExamineListQry");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "renshiExamineListQry":
                mStaffView.StaffSuccessInfo(list);
                break;
        }
    }

    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);
        if (mStaffView!=null){
            // A failed load-more steps back one page, so the next load-more asks for that page
            // again; any other failure restarts paging at 1. Both indicators are stopped.
            if (!mStaffView.isRefreshing() && mStaffView.isLoadMore() && mPage > 1) {
                mPage--;
            } else {
                mPage=1;
            }
            mStaffView.setDataRefresh(false);
            mStaffView.loadMore(false);
        }
    }
}
