/*
 * Sends either the preparatory request or the create-count request on an IO thread and returns the
 * reply on the main thread. Both replies share one onSuccess, which picks the view callback from
 * the tag given at subscription.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-新建盘点单
 */
public class WlPanDianAddPresenterImpl extends AbstractPresenter implements WlPanDianAddPresenter {

    private WlPanDianAddView mView;
    private Activity activity;

    public WlPanDianAddPresenterImpl(Activity act, WlPanDianAddView thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoPandianPreHandle(int deptId) {
        mView.showLoading("正在加载中...");
        // Only deptId is sent, as a decimal string, so 6 becomes "6".
        ApiManager.getApiInstance().getBaseApiService().wuliaoPandianPreHandle(String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoPandianPreHandle"), this::onFailed);
    }

    @Override
    public void WuliaoPandianAdd(int deptId, String yearMonth, String desc) {
        mView.showLoading("正在加载中...");
        // yearMonth and desc are forwarded unchanged, and their format is not checked here; only
        // deptId is converted to a string.
        ApiManager.getApiInstance().getBaseApiService().wuliaoPandianAdd(String.valueOf(deptId), yearMonth, desc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoPandianAdd"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // The two tags must stay distinct and must match the strings used at subscription.
        // Otherwise a reply reaches the wrong callback or no callback at all.
        switch (api) {
            case "wuliaoPandianPreHandle":
                mView.PreHandleSuccessInfo(success);
                break;
            case "wuliaoPandianAdd":
                mView.PanDianAddSuccessInfo(success);
                break;
        }
    }
}
