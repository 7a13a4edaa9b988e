/*
 * Sends one of two requests built from the same six values: WuliaoRuku1 without a file part and
 * WuliaoRuku with one. Each shows a loading message, converts the four ints to strings, runs on an
 * IO thread and receives the reply on the main thread. Both subscribe with the same tag
 * "wuliaoRuku". As a result, onSuccess passes either reply to W900012SuccessInfo, and the callback
 * alone does not tell the view which form answered.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-物料入库
 */

public class W900012PresenterImpl extends AbstractPresenter implements W900012Presenter {

    private W900012View mView;
    private Activity activity;

    public W900012PresenterImpl(Activity act, W900012View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }


    @Override
    public void WuliaoRuku1(int orderId, int materialId, int sum, int type, String materialIdStr, String sumStr) {
        mView.showLoading("正在加载中...");
        // As in WuliaoRuku, materialIdStr and sumStr pass through as given, while the ints become
        // strings.
        ApiManager.getApiInstance().getBaseApiService().wuliaoRuku1(String.valueOf(orderId), String.valueOf(materialId), String.valueOf(sum), String.valueOf(type), materialIdStr, sumStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoRuku"), this::onFailed);
    }

    @Override
    public void WuliaoRuku(int orderId, int materialId, int sum, int type, String materialIdStr,String sumStr, MultipartBody.Part image) {
        mView.showLoading("正在加载中...");
        // Same arguments as WuliaoRuku1 plus the file part. The ints are converted to strings,
        // while materialIdStr, sumStr and image pass through.
        ApiManager.getApiInstance().getBaseApiService().wuliaoRuku(String.valueOf(orderId), String.valueOf(materialId), String.valueOf(sum), String.valueOf(type), materialIdStr, sumStr,  image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoRuku"), this::onFailed);
    }


    /**
     * One case serves both request methods because they share the tag.
     */
    @Override
    public void onSuccess(BaseList success, String api) {
        switch (api) {
            case "wuliaoRuku":
                mView.W900012SuccessInfo(success);
                break;
        }
    }

}
