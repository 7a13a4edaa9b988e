package com.peltemex.zmn.presentation.presenter.ocr;

import android.app.Activity;

import com.peltemex.zmn.api.OpenOcrApiManager;
import com.peltemex.zmn.base.OCRAbstractPresenter;
import com.peltemex.zmn.model.CardList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extends OCRAbstractPresenter rather than AbstractPresenter, so onSuccess receives a CardList
 * instead of a BaseList.
 */
public class OpenPhoPresenterImpl extends OCRAbstractPresenter implements OpenPhoPresenter {

    private OPENPhoView mCenterView;
    private Activity activity;

    public OpenPhoPresenterImpl(Activity context, OPENPhoView centerView) {
        super(context, centerView);
        mCenterView = centerView;
        activity = context;
    }

    @Override
    public void OPENPho(String xingm, String sex, String mingz, String address, String num, MultipartBody.Part file) {
        // The loading indicator is always shown here; errors go to onFailed.
        mCenterView.showLoading("加载中， 请稍等...");
        // The request runs on the io scheduler and the result comes back on the main thread. The
        // "api/" tag must match the case in onSuccess exactly.
        OpenOcrApiManager.getApiInstance().getOtherApiService().openpho(xingm, sex, mingz, address, num, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "api/")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(CardList model, String nameSpace) {

        // Any tag other than "api/" falls to default, and that result never reaches the view.
        switch (nameSpace) {
            case "api/":
                mCenterView.OPENPhoSuccess(model);
                break;
            default:
                break;
        }

    }
}
