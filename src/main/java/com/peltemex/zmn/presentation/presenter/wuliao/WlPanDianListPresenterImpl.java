/*
 * Requests one page of the stocktaking list and hands the answer to the view. The query runs on
 * the io scheduler and returns on the main thread tagged "wuliaoPandianListQry". onSuccess
 * forwards that tag's result to WlPanDianListSuccessInfo.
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
 * 物料小程序-盘点列表
 */
public class WlPanDianListPresenterImpl extends AbstractPresenter implements WlPanDianListPresenter {

    private WlPanDianListView mView;
    private Activity activity;

    public WlPanDianListPresenterImpl(Activity act, WlPanDianListView thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoPandianListQry(int deptId, String dateQuery, int status, String keyword, int page) {
        mView.showLoading("正在加载中...");
        // The caller picks only the page number. The page size is always AppConfig.PAGE_SIZE, and
        // every number is sent as a string.
        ApiManager.getApiInstance().getBaseApiService().wuliaoPandianListQry(String.valueOf(deptId), dateQuery, String.valueOf(status), keyword, String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoPandianListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Only the one list tag is handled; any other tag is ignored.
        switch (api) {
            case "wuliaoPandianListQry":
                mView.WlPanDianListSuccessInfo(success);
                break;
        }
    }
}
