/*
 * Uploads a sign-off request with a multipart file part for a record, department, user and type on
 * a date, and returns the reply to the view. Loading is shown before the upload. The result is
 * passed to onBaseSuccess under kaoqinGongziCheckSign, and onSuccess forwards a BaseList to
 * K103611SuccessInfo only for that key. Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103611PresenterImpl extends AbstractPresenter implements K103611Presenter{


    private Activity activity;
    private K103611Presenter.K103611View mView;
    public K103611PresenterImpl(Activity context, K103611View view) {
        super(context, view);
        // mView must be non-null, because showLoading is called on it before the upload starts.
        mView = view;
        activity = context;
    }


    @Override
    public void KaoqinGongziCheckSign(int dataId, int deptId, int userId, int type, String dateQuery, MultipartBody.Part file) {
        mView.showLoading("正在加载中...");
        // The file part is handed to the service as is, alongside four stringified ints, e.g.
        // userId 1 becomes "1". Delivery is on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinGongziCheckSign(String.valueOf(dataId),String.valueOf(deptId),String.valueOf(userId),String.valueOf(type),dateQuery,file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // kaoqinGongziCheckSign must match the case label in onSuccess.
                    onBaseSuccess(list,"kaoqinGongziCheckSign");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String type) {
        switch (type) {
            // Any other type is ignored, so no callback is made.
            case "kaoqinGongziCheckSign":
                mView.K103611SuccessInfo(list);
                break;
        }
    }
}
