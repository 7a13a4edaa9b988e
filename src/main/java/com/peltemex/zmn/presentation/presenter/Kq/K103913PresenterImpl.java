/*
 * Uploads an attendance signature image. KqUserSignUpdate shows a loading message and sends id,
 * deptId, userId, type, dateQuery and one multipart image to kqUserSignUpdate, running on the io
 * scheduler and observed on the main thread. The reply goes to onBaseSuccess tagged
 * "kqUserSignUpdate", and errors go to onFailed. onSuccess passes a list with that tag to
 * K103913SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName K103913PresenterImpl
 */
public class K103913PresenterImpl extends AbstractPresenter implements K103913Presenter {


    private Activity activity;
    private K103913View mView;


    public K103913PresenterImpl(Activity activity, K103913View baseView) {

        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;

    }

    /**
     * id is converted the same way as the other ints, so 0 becomes "0" and -1 becomes "-1";
     * nothing here rejects zero or negative ids.
     */
    @Override
    public void KqUserSignUpdate(int id, int deptId, int userId, int type, String dateQuery, MultipartBody.Part image) {
        mView.showLoading("正在加载中...");
        // deptId, userId and type go out as separate unpadded decimal strings, e.g. userId 3 as
        // "3"; dateQuery and the file part pass unchanged.
        ApiManager.getApiInstance().getBaseApiService().kqUserSignUpdate(String.valueOf(id),
                        String.valueOf(deptId),String.valueOf(userId),String.valueOf(type),dateQuery,image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kqUserSignUpdate"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String method) {
        switch (method) {
            case "kqUserSignUpdate":
                mView.K103913SuccessInfo(list);
                break;
        }
    }
}
