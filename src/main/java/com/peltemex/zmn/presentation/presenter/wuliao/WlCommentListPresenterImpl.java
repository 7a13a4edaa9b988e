/*
 * Fetches a page of ratings on an IO thread and hands it to the view on the main thread. The page
 * size is taken from AppConfig.PAGE_SIZE, so the caller supplies only the material and the page
 * number.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-评价列表
 */
public class WlCommentListPresenterImpl extends AbstractPresenter implements WlCommentListPresenter {

    private WlCommentListView mView;
    private Activity activity;

    public WlCommentListPresenterImpl(Activity act, WlCommentListView thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoCommentListQry(int materialId, int page) {
        mView.showLoading("正在加载中...");
        // materialId and page become decimal strings. With materialId 30 and page 1, the call
        // carries "30", the PAGE_SIZE string and "1".
        ApiManager.getApiInstance().getBaseApiService().wuliaoCommentListQry(String.valueOf(materialId), String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoCommentListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Routed by "wuliaoCommentListQry"; other tags are ignored.
        switch (api) {
            case "wuliaoCommentListQry":
                mView.WlCommentListSuccessInfo(success);
                break;
        }
    }
}
