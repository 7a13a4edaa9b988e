/*
 * Sends a request carrying an order id, a supplier id, a text, one file part and a map of extra
 * parts. WuliaoSign shows a loading message, runs the call on an IO thread and receives the reply
 * on the main thread. onSuccess forwards the reply to W900010SuccessInfo when the tag is
 * "wuliaoSign". Failures use the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-我的订单-订单签收
 */
public class W900010PresenterImpl extends AbstractPresenter implements W900010Presenter {

    private W900010View mView;
    private Activity activity;

    public W900010PresenterImpl(Activity act, W900010View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }


    @Override
    public void WuliaoSign(int orderId, int supplierId, String desc, MultipartBody.Part image, Map<String, RequestBody> map) {
        mView.showLoading("正在加载中...");
        // Only the two ints are converted to strings; desc, image and map go to the api service as
        // given.
        ApiManager.getApiInstance().getBaseApiService().wuliaoSign(String.valueOf(orderId), String.valueOf(supplierId), desc, image, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoSign"), this::onFailed);
    }

    /**
     * The tag in this case must stay equal to the one WuliaoSign passes to onBaseSuccess.
     * Otherwise the switch matches nothing and the view is never called.
     */
    @Override
    public void onSuccess(BaseList success, String api) {
        switch (api) {
            case "wuliaoSign":
                mView.W900010SuccessInfo(success);
                break;
        }
    }

}
