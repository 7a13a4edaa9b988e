/*
 * Submits delImgIdStr and a map of OkHttp RequestBody values for an id and passes the reply list
 * to onShebeiImgUpdateSuccess. shebeiImgUpdate shows a loading message, runs the call on io and
 * delivers the result on the main thread. Success is tagged "jiqiImgUpdate", which onSuccess
 * routes through getSuccessInfo, and errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.shebei;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShebeiImgUpdatePresenterImpl extends AbstractPresenter implements ShebeiImgUpdatePresenter {
    private ShebeiImgUpdateView mView;
    private Activity activity;

    public ShebeiImgUpdatePresenterImpl(Activity activity, ShebeiImgUpdateView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void shebeiImgUpdate(int id, String delImgIdStr, Map<String, RequestBody> map) {
        mView.showLoading("正在加载中...");
        // Only id is converted to a string. delImgIdStr and map are passed on as received.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .shebeiImgUpdate(String.valueOf(id),delImgIdStr,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "jiqiImgUpdate"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String typeTag) {
        switch (typeTag) {
            case "jiqiImgUpdate":
                getSuccessInfo(baseList);
                break;
        }
    }

    /**
     * An update reply reaches the view only through this method.
     */
    private void getSuccessInfo(BaseList baseList) {
        mView.onShebeiImgUpdateSuccess(baseList);
    }

}
