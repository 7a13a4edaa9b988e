/*
 * Loads a gongzi examine list page by page for SH200014View. The presenter shares the view's Items
 * list, so clearing it on refresh empties what the view holds. GongziExamineListQry picks the page
 * from the view's flags and caps it by the caller's totalPageCount. onFailed rolls the page back
 * or resets it.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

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

public class SH200014PresenterImpl extends AbstractPresenter implements SH200014Presenter{
    private Activity activity;

    private SH200014View mView;

    private int mPage = 1;

    public List<Object> mItems = new ArrayList<>();

    public SH200014PresenterImpl(Activity activity, SH200014View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        // From here on, mItems is the view's own Items list, which replaces the empty ArrayList
        // from the field initializer.
        mItems=view.getItems();
    }

    @Override
    public void GongziExamineListQry(int status, String dateQuery, String deptName, String keyword, int totalPageCount) {
        // A refresh with the network up clears the shared list and restarts at page 1. An offline
        // refresh keeps both the list and the page.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // The page is incremented first and then capped at totalPageCount + 1. With 3 pages
            // and mPage at 4, the increment gives 5 and the cap sets it back to 4. With
            // totalPageCount 0, page 1 becomes 2 and is then set back to 1.
            if (totalPageCount<++mPage){
                mPage=totalPageCount+1;
            }
        }
        // Shown on every call, with no AppContext.isShowToast check.
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().gongziExamineListQry(String.valueOf(status), dateQuery,deptName, keyword,String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Must match the case label in onSuccess.
                    onBaseSuccess(list, "gongziExamineListQry");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "gongziExamineListQry":
                mView.SH200014SuccessInfo(list);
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
