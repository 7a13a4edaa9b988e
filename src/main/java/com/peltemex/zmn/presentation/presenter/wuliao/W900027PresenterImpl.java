/*
 * Uploads a sign-off for an allocation, with an image part and extra multipart fields, on an IO
 * thread, and returns the reply to the view on the main thread. The tag "wuliaoAllotSign" must
 * match its case in onSuccess.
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
 * 物料小程序-调拨签收
 */
public class W900027PresenterImpl extends AbstractPresenter implements W900027Presenter {

    private W900027View mView;
    private Activity activity;

    public W900027PresenterImpl(Activity act, W900027View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoAllotSign(int allotId, String desc, MultipartBody.Part image, Map<String, RequestBody> map) {
        mView.showLoading("正在加载中...");
        // Only allotId is converted, so 12 becomes "12". desc, the image part and the map are
        // forwarded without change.
        ApiManager.getApiInstance().getBaseApiService().wuliaoAllotSign(String.valueOf(allotId), desc, image, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoAllotSign"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Any other tag passes through the switch without effect.
        switch (api) {
            case "wuliaoAllotSign":
                mView.W900027SuccessInfo(success);
                break;
        }
    }
}
