/*
 * Submits one tousuHandle request and gives the reply to OnTSAddSuccessInfo. TousuHandle shows the
 * loading message, turns type and dataId into decimal strings, and passes lat, lon, the address,
 * the description and the body map on unchanged. The call runs on an IO thread and its result
 * arrives on the main thread. Success reaches onSuccess through onBaseSuccess with the tag
 * "tousuHandle".
 */
package com.peltemex.zmn.presentation.presenter.tousu;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TSAddPresenterImpl extends AbstractPresenter implements TSAddPresenter {
    private Activity activity;
    private TSAddView mView;

    public TSAddPresenterImpl(Activity activity, TSAddView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void TousuHandle(int type, int dataId, String lat, String lon, String locationAddress, String desc, Map<String, RequestBody> map) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().tousuHandle(String.valueOf(type), String.valueOf(dataId), lat, lon, locationAddress, desc, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "tousuHandle"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Any other tag matches no case and is dropped.
        switch (methodName) {
            case "tousuHandle":
                mView.OnTSAddSuccessInfo(baseList);
                break;
        }
    }
}
