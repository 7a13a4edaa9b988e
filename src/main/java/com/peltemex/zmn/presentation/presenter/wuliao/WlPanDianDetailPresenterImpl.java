/*
 * Sends the stocktaking detail and quantity-add requests for the detail screen and routes the
 * answers back to the view. Each request first shows a loading message, runs on the io scheduler
 * and delivers on the main thread to onBaseSuccess together with a tag naming the call. onSuccess
 * then picks the view callback by that tag, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-盘点详情
 */
public class WlPanDianDetailPresenterImpl extends AbstractPresenter implements WlPanDianDetailPresenter {

    private WlPanDianDetailView mView;
    private Activity activity;

    public WlPanDianDetailPresenterImpl(Activity act, WlPanDianDetailView thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoPandianDetail(int pandianId, String keyword, int status) {
        mView.showLoading("正在加载中...");
        // Ids and status travel to the service as strings. The tag passed with the result must
        // equal a case in onSuccess, or no view callback runs for it.
        ApiManager.getApiInstance().getBaseApiService().wuliaoPandianDetail(String.valueOf(pandianId), keyword, String.valueOf(status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoPandianDetail"), this::onFailed);
    }

    @Override
    public void WuliaoPandianSumAdd(int pandianId, int materialId, int sum) {
        mView.showLoading("正在加载中...");
        // The material id and the counted sum are both sent as strings. The reply goes to
        // PanDianSumAddSuccessInfo through the "wuliaoPandianSumAdd" tag.
        ApiManager.getApiInstance().getBaseApiService().wuliaoPandianSumAdd(String.valueOf(pandianId), String.valueOf(materialId), String.valueOf(sum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoPandianSumAdd"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Dispatches by the tag given at subscribe time. A tag with no case falls through without
        // touching the view.
        switch (api) {
            case "wuliaoPandianDetail":
                mView.PanDianDetailSuccessInfo(success);
                break;
            case "wuliaoPandianSumAdd":
                mView.PanDianSumAddSuccessInfo(success);
                break;
        }
    }
}
