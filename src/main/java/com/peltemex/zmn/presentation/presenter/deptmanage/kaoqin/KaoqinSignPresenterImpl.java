/*
 * Uploads a signature image together with the sign, department, user and type ids and the month,
 * as one multipart request on an IO thread. The reply comes back on the main thread, and onSuccess
 * forwards it to the view under the "kaoqinCheckSign" tag; errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinSignPresenterImpl extends AbstractPresenter implements KaoqinSignPresenter {

    private KaoqinSignView mView;
    private Activity activity;

    public KaoqinSignPresenterImpl(Activity activity, KaoqinSignView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void KaoqinCheckSign(int signId, int deptId, int userId, int type, String dateQuery, MultipartBody.Part image) {
        mView.showLoading("正在加载中...");
        // All four int ids become decimal strings, so signId 0 is sent as "0"; the image part is
        // passed through exactly as the caller built it.
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinCheckSign(String.valueOf(signId), String.valueOf(deptId), String.valueOf(userId), String.valueOf(type), dateQuery, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoqinCheckSign"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "kaoqinCheckSign":
                mView.KaoqinSignSuccessInfo(baseList);
                break;
        }
    }
}
