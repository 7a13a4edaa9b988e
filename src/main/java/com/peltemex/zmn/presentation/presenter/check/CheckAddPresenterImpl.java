/*
 * Shows a submitting message, converts dataId and score to strings, runs the request on an IO
 * thread and delivers the reply on the main thread. There onSuccess forwards the reply to
 * OnCheckAddSuccessInfo, and errors go to onFailed.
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
 * Sends one inspection record (addJianchaInfo) and passes the server's BaseList to the view.
 */
public class CheckAddPresenterImpl extends AbstractPresenter implements CheckAddPresenter {
    private Activity activity;
    private CheckAddView mView;

    public CheckAddPresenterImpl(Activity activity, CheckAddView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void addJianchaInfo(int dataId, int score, String normalIdStr, String desc, String lat, String lon,
                               String locationAddress, Map<String, RequestBody> map) {
        // Shown before the request starts; this presenter uses a different message from the
        // loading text in the query presenters.
        mView.showLoading("正在提交中...");
        // lat, lon, locationAddress and the RequestBody map go through unchanged, while score 85,
        // for example, is sent as "85".
        ApiManager.getApiInstance().getBaseApiService()
                .addJianchaInfo(String.valueOf(dataId), String.valueOf(score), normalIdStr, desc, lat, lon,
                        locationAddress, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> onBaseSuccess(resultData, "addJianchaInfo"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // methodName must be addJianchaInfo, the tag set above, for the view to be told; any other
        // value matches no case.
        switch (methodName) {
            case "addJianchaInfo":
                mView.OnCheckAddSuccessInfo(baseList);
                break;
        }
    }
}
