/*
 * Submits one new entry, with the image ids to delete, the examiner and copy-user id strings and
 * named request bodies, and passes the server reply to QPAddoView. QianpiAdd shows the loading
 * message, sends qianpiAdd on the io scheduler and observes on the main thread. The reply goes to
 * onBaseSuccess tagged "qianpiAdd", which onSuccess matches to call OnQPAddSuccessInfo. Errors go
 * to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.qianpi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the qianpiAdd request.
 */
public class QPAddPresenterImpl extends AbstractPresenter implements QPAddPresenter {

    private QPAddPresenter.QPAddoView mView;
    private Activity activity;

    public QPAddPresenterImpl(Activity activity, QPAddoView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    /**
     * The three ints become decimal strings; descriptions, delImgIdStr, examineUserIdStr,
     * ncopyUserIdStr and params pass as given, so their order must match qianpiAdd.
     */
    @Override
    public void QianpiAdd(int type,int dataId , int typeId, String descriptions, String delImgIdStr, String examineUserIdStr, String ncopyUserIdStr, Map<String, RequestBody> params) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .qianpiAdd(String.valueOf(type),String.valueOf(dataId), String.valueOf(typeId), descriptions, delImgIdStr, examineUserIdStr, ncopyUserIdStr, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "qianpiAdd"), this::onFailed);
    }

    /**
     * Replies tagged anything but "qianpiAdd" are ignored, because the switch has no default case.
     */
    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "qianpiAdd":
                mView.OnQPAddSuccessInfo(list);
                break;
        }
    }
}
