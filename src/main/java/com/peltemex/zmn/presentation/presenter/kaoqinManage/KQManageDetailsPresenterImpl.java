/*
 * Fetches one page of results filtered by date, two keywords, shift, type and device, and drives
 * the view's refresh and load-more state. KaoqinUserListQry turns its int arguments into decimal
 * strings and sends them with the page size and page number on the io scheduler. It hands the
 * main-thread reply to the inherited onBaseSuccess, tagged "kaoqinUserListQry", and onSuccess
 * matches that tag and passes the list to KQMDSuccessInfo. Failures go through onFailed, which
 * also stops refreshing and disables load-more.
 */
package com.peltemex.zmn.presentation.presenter.kaoqinManage;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KQManageDetailsPresenterImpl extends AbstractPresenter implements KQManageDetailsPresenter {
    private KQMDView mView;
    private Activity activity;
    /**
     * Page counter that starts at 1 and is put back to 1 by onFailed; the request itself sends the
     * currentPage argument, not this field.
     */
    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();
    public KQManageDetailsPresenterImpl(Activity context, KQMDView view) {
        super(context, view);
        mView = view;
        activity = context;
        // Replaces the empty list from the field initializer with whatever the view's getItems
        // returns.
        mItems = view.getItems();
    }

    @Override
    public void KaoqinUserListQry(int dataId, String dateQuery, String keyword, String gwKeyword, int shiftId, int type, int deviceId, int currentPage) {
        mView.isRefreshing(); // during a pull-to-refresh the view clears its rows, so the reply replaces them
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        // Page size is fixed at 20 and sent as the string "20", alongside deviceId and currentPage.
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinUserListQry(String.valueOf(dataId),
                        dateQuery,
                        keyword,
                        gwKeyword,
                        String.valueOf(shiftId),
                        String.valueOf(type),
                        String.valueOf(deviceId),
                        String.valueOf(AppConfig.PAGE_SIZE),
                        String.valueOf(currentPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kzBaseList -> onBaseSuccess(kzBaseList, "kaoqinUserListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList Baselist, String apiTag) {
        // Only the "kaoqinUserListQry" tag is handled; a reply under any other tag leaves the view
        // untouched.
        switch (apiTag) {
            case "kaoqinUserListQry":
                mView.KQMDSuccessInfo(Baselist);
                break;
        }
    }
    @Override
    public void onFailed(Throwable e) {
        // Base failure handling runs first, then refresh is switched off and load-more disabled,
        // so neither stays active after a failed page.
        super.onFailed(e);
        if (mView != null) {
            mPage = 1;
            // 关闭刷新
            mView.setDataRefresh(false);
            // 禁用加载更多
            mView.loadMore(false);
        }
    }
}
