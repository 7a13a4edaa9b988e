/*
 * Submits an attendance exception record. KqExceptionHandle shows a loading message, then sends
 * the ids, date query, type, description texts, id lists, one image part and extra multipart
 * bodies to the kqExceptionHandle service. The reply goes to onBaseSuccess tagged
 * "kqExceptionHandle", and failures go to onFailed. onSuccess matches that tag and forwards the
 * list to K103909SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName K103909PresenterImpl
 */
public class K103909PresenterImpl extends AbstractPresenter implements K103909Presenter {


    private Activity activity;
    /**
     * Typed view used both for the loading message and for the K103909SuccessInfo result.
     */
    private K103909View mView;


    public K103909PresenterImpl(Activity activity, K103909View baseView) {

        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;

    }

    /**
     * The five ints become decimal strings, e.g. shiftId 1 becomes "1". dateQuery, desc, descIdStr,
     * delImgIdStr, the image part and the params map pass through unchanged.
     */
    @Override
    public void KqExceptionHandle(int id, int deptId, int userId, int shiftId, String dateQuery
            , int type, String desc, String descIdStr,String delImgIdStr, MultipartBody.Part image, Map<String, RequestBody> params) {
        mView.showLoading("正在加载中...");
        // The network call is subscribed on the io scheduler and observed on the Android main
        // thread, so the result and error handlers run where the view may update the UI.
        ApiManager.getApiInstance().getBaseApiService().kqExceptionHandle(String.valueOf(id),
                        String.valueOf(deptId),String.valueOf(userId),String.valueOf(shiftId),dateQuery,String.valueOf(type),
                        desc,descIdStr,delImgIdStr,image,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kqExceptionHandle"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String method) {
        switch (method) {
            case "kqExceptionHandle":
                mView.K103909SuccessInfo(list);
                break;
        }
    }
}
