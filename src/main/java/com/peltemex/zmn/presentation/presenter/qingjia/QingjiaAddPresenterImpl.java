/*
 * Submits a leave record and passes the server's BaseList to the QingjiaAddView. The record
 * carries ids, day and date strings, a description, an update flag, a file part, ids of images to
 * delete and extra request bodies. qingjiaAdd shows a loading message, sends the request on an IO
 * thread and observes it on the main thread. Success goes to onBaseSuccess tagged qingjiaInfoAdd
 * and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.qingjia;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QingjiaAddPresenterImpl extends AbstractPresenter implements QingjiaAddPresenter {

    private QingjiaAddPresenter.QingjiaAddView mView;
    private Activity activity;


    public QingjiaAddPresenterImpl(Activity activity, QingjiaAddPresenter.QingjiaAddView view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;

    }

    @Override
    public void qingjiaAdd(int dataId, int userId, int qingjiaId, String dayStr, String dateStr, String descStr, int isUpdSign, MultipartBody.Part file, String delImgIdStr, Map<String, RequestBody> params) {

        mView.showLoading("正在加载中...");

        // subscribeOn keeps the upload off the main thread, and observeOn returns both callbacks
        // to it so the view can be updated directly.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .qingjiaAdd(String.valueOf(dataId), String.valueOf(userId), String.valueOf(qingjiaId), dayStr, dateStr, descStr, String.valueOf(isUpdSign), file, delImgIdStr, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {

                    // This tag matches the case in onSuccess, and a mismatch leaves the view
                    // without a callback.
                    onBaseSuccess(baseList, "qingjiaInfoAdd");

                }, throwable -> {

                    onFailed(throwable);

                });

    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        /**
         * 获取结果
         */
        switch (tag) {

            case "qingjiaInfoAdd":

                getSuccessInfo(baseList);

                return;

            default:
                break;

        }

    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onQingjiaAddSuccess(baseList);
    }


}
