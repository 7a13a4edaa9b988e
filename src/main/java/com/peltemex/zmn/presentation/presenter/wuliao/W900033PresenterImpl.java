/*
 * Submits a return on an IO thread and hands the reply to the view on the main thread. The
 * interface method WuliaoTuihuo calls the service method wuliaoRejected, and onSuccess matches the
 * tag "wuliaoRejected".
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-退货
 */
public class W900033PresenterImpl extends AbstractPresenter implements W900033Presenter {

    private W900033View mView;
    private Activity activity;

    public W900033PresenterImpl(Activity act, W900033View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoTuihuo(int orderId, int materialId, int sum, int type, int dataId) {
        mView.showLoading("正在加载中...");
        // All five ints go out as decimal strings, so a sum of 3 is sent as "3". No range check
        // happens here, so zero or negative counts reach the service unchanged.
        ApiManager.getApiInstance().getBaseApiService().wuliaoRejected(String.valueOf(orderId), String.valueOf(materialId), String.valueOf(sum), String.valueOf(type), String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoRejected"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Only "wuliaoRejected" is routed, so changing the tag string at subscription alone would
        // leave the view unanswered.
        switch (api) {
            case "wuliaoRejected":
                mView.W900033SuccessInfo(success);
                break;
        }
    }
}
