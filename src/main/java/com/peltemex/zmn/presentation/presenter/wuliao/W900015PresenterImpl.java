/*
 * Posts a rating for a material, with text and a map of request-body parts, on an IO thread, and
 * delivers the server reply to the view on the main thread. The tag "wuliaoComment" links the
 * subscription to onSuccess.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-评价
 */
public class W900015PresenterImpl extends AbstractPresenter implements W900015Presenter {

    private W900015View mView;
    private Activity activity;

    public W900015PresenterImpl(Activity act, W900015View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoComment(int materialId, int stars, String content, int isAnony, Map<String, RequestBody> map) {
        mView.showLoading("正在加载中...");
        // materialId, stars and isAnony become decimal strings, so stars 5 is sent as "5". content
        // and the map of RequestBody parts are forwarded as given.
        ApiManager.getApiInstance().getBaseApiService().wuliaoComment(String.valueOf(materialId), String.valueOf(stars), content, String.valueOf(isAnony), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoComment"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Only the "wuliaoComment" tag reaches W900015SuccessInfo; other tags pass through with no
        // effect.
        switch (api) {
            case "wuliaoComment":
                mView.W900015SuccessInfo(success);
                break;
        }
    }
}
