/*
 * Sends a delete request for one inspection record and hands the reply to the view. jianchaDel
 * shows a loading message and converts both ints to decimal strings. It runs the call on the io
 * scheduler and observes it on the main thread. Success goes to onBaseSuccess tagged
 * "inspectionUpload", and errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GsJianchaDelPresenterImpl extends AbstractPresenter implements GsJianchaDelPresenter {
    private Activity activity;
    private GsJianchaDelPresenter.GsJianchaDelView mView;

    public GsJianchaDelPresenterImpl(Activity activity, GsJianchaDelView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void jianchaDel(int inspectionId,int type) {

        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().gsJianchaDel(String.valueOf(inspectionId),String.valueOf(type))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(resultData -> onBaseSuccess(resultData, "inspectionUpload"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Only the tag "inspectionUpload" reaches the view, and any other tag is ignored; a null
        // tag would throw NullPointerException in this string switch.
        switch (methodName) {
            case "inspectionUpload":
                mView.OnGsJianchaDelSuccessInfo(baseList);
                break;
        }

    }
}
