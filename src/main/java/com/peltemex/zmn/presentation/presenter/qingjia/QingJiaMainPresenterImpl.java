/*
 * Loads the leave list page by page. QingjiaListQry picks the page from the view's refresh and
 * load-more state and requests it with AppConfig.PAGE_SIZE on an IO thread, delivering the
 * response on the main thread. onSuccess hands the qingjiaQry result to the view, and onFailed
 * rolls the page back.
 */
package com.peltemex.zmn.presentation.presenter.qingjia;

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

public class QingJiaMainPresenterImpl extends AbstractPresenter implements QingJiaMainPresenter {

    private QingJiaMainPresenter.QingJiaView mView;
    private Activity activity;

    private int mPage = 1;
    public List<Object> mItems = new ArrayList<>();

    public QingJiaMainPresenterImpl(Activity activity, QingJiaView view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;
        // Refreshing clears this list, which is the one the view returned from getItems.
        mItems = mView.getItems();
    }


    @Override
    public void QingjiaListQry(String dateQuery, int status, int totalPage) {

        // A refresh with network starts over at page 1, and a refresh without network matches
        // neither branch. For load-more, ++mPage runs only when not refreshing and is then capped
        // at totalPage + 1: page 3 of 3 becomes 4 and stays 4, while page 2 of 3 becomes 3.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mItems.clear();
            mPage = 1;


        } else if (!mView.isRefreshing() && mView.isLoadMore() && totalPage < ++mPage) {
            // 超过最大页数时，页码停在最后一页之后
            mPage = totalPage + 1;
        }


        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .QingjiaListQry(dateQuery, String.valueOf(status), String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {

                    onBaseSuccess(baseList, "qingjiaQry");

                }, throwable -> {

                    onFailed(throwable);

                });


    }


    @Override
    public void onSuccess(BaseList baseList, String tag) {

        switch (tag) {

            case "qingjiaQry":

                mView.QingjiaSuccessInfo(baseList);

                return;

            default:
                break;

        }

    }


    /**
     * On any error the page steps back after a failed load-more, otherwise it resets to 1, and
     * both refresh and load-more indicators are switched
     * off.
     */
    @Override
    public void onFailed(Throwable e) {
        super.onFailed(e);

        if (mView != null) {
            // For example, a failed load-more of page 4 sets mPage to 3, while a failure on page 1
            // or outside load-more sets it to 1.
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
