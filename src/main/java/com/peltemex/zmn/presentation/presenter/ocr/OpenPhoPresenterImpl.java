/*
 * Sends one multipart file part through OpenOcrApiManager's other-API service and passes the
 * returned CardList to the view. The request is subscribed on the io scheduler and observed on the
 * main thread, so onBaseSuccess and onFailed run on the main thread.
 */
package com.peltemex.zmn.presentation.presenter.ocr;

import android.app.Activity;

import com.peltemex.zmn.api.OpenOcrApiManager;
import com.peltemex.zmn.base.OCRAbstractPresenter;
import com.peltemex.zmn.model.CardList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpenPhoPresenterImpl extends OCRAbstractPresenter implements OpenPhoPresenter {

    private OPENPhoView mView;
    private Activity activity;

    public OpenPhoPresenterImpl(Activity context, OPENPhoView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    @Override
    public void OPENPho(String a, String m, String userName, String companyId, String token, MultipartBody.Part file) {
        mView.showLoading("加载中， 请稍等...");
        OpenOcrApiManager.getApiInstance().getOtherApiService().openpho(a, m, userName, companyId, token, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "api/")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(CardList model, String nameSpace) {

        // The literal must match the "api/" tag given to onBaseSuccess in OPENPho; any other tag
        // hits the empty default and the view hears nothing.
        switch (nameSpace) {
            case "api/":
                mView.OPENPhoSuccess(model);
                break;
            default:
                break;
        }

    }
}
