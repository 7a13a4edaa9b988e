/*
 * Loads the kaoqinGongziExamineListQry list page by page for SH200020View. The view's Items list
 * is shared, so a refresh clears the view's data directly. The page comes from the view's flags
 * and is capped by the caller's totalPageCount. onFailed steps the page back after a failed
 * load-more and otherwise resets it to 1.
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

public class SH200020PresenterImpl extends AbstractPresenter implements SH200020Presenter {
    private Activity activity;

    private SH200020View mView;

    private int mPage = 1;

    public List<Object> mItems = new ArrayList<>();

    public SH200020PresenterImpl(Activity activity, SH200020View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
        // mItems is now the view's own Items list, so clearing it empties the view's data.
        mItems=view.getItems();
    }

    @Override
    public void GongziExamineListQry(int status, String dateQuery, String deptName, String keyword, int totalPageCount) {
        // A refresh with the network up starts over at page 1. Offline, the list and the page stay
        // as they are, and the current page is requested again.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // Increment, then cap at totalPageCount + 1. With totalPageCount 2 and mPage 3, the
            // increment gives 4 and the cap sets 3, so repeated load-mores keep asking for page 3.
            if (totalPageCount<++mPage){
                mPage=totalPageCount+1;
            }
        }
        mView.showLoading("正在加载中...");
        // The numbers go as decimal strings. The request runs on io and calls back on the main
        // thread.
        ApiManager.getApiInstance().getBaseApiService().kaoqinGongziExamineListQry(String.valueOf(status), dateQuery,deptName, keyword,String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // This tag, spelled exactly as here, is the case label that onSuccess matches.
                    onBaseSuccess(list, "kaoQinggongziExamineListQry");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "kaoQinggongziExamineListQry":
                mView.SH200020SuccessInfo(list);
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
