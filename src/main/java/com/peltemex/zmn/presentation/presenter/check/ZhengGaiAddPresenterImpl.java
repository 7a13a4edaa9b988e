/*
 * Shows a submitting message, then hands the id, location strings, description and part map to
 * addZhengGai on the IO scheduler. The reply is handled on the main thread and passed to
 * OnZGAddSuccessInfo under the tag "addZhengGai".
 */
package com.peltemex.zmn.presentation.presenter.check;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends one rectification (addZhengGai) and passes the server's BaseList to the view.
 */
public class ZhengGaiAddPresenterImpl extends AbstractPresenter implements ZhengGaiAddPresenter {
    private Activity activity;
    private ZGAddView mView;

    public ZhengGaiAddPresenterImpl(Activity activity, ZGAddView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void addZhengGai(int dataId, String lat, String lon, String locationAddress, String desc,
                            Map<String, RequestBody> map) {
        mView.showLoading("正在提交中...");
        // Only dataId is converted. lat and lon stay the strings given, and the map is passed
        // unchanged, so its keys and parts must already have the form the service method expects.
        ApiManager.getApiInstance().getBaseApiService()
                .addZhengGai(String.valueOf(dataId), lat, lon, locationAddress, desc, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> onBaseSuccess(resultData, "addZhengGai"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Other tags do nothing.
        switch (methodName) {
            case "addZhengGai":
                mView.OnZGAddSuccessInfo(baseList);
                break;
        }
    }
}
