/*
 * Sends one data id to the server as a string and forwards the reply to the view through
 * getSuccessInfo on the main thread. No loading message is shown before the request, and failures
 * go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.gonggao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GonggaoReadPresenterImpl extends AbstractPresenter implements GonggaoReadPresenter {

    private GonggaoReadView mView;
    private Activity activity;

    public GonggaoReadPresenterImpl(Activity activity, GonggaoReadView mView) {
        super(activity, mView);
          this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void GonggaoReadAdd(int dataId) {
        ApiManager.getApiInstance()
                .getBaseApiService()
                .gonggaoReadAdd(String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The "gonggaoReadAdd" tag selects the case in onSuccess that calls
                    // getSuccessInfo.
                    onBaseSuccess(list, "gonggaoReadAdd");
                }, this::onFailed);
    }


    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "gonggaoReadAdd":
                getSuccessInfo(list);
                break;
        }
    }


    /**
     * Only forwards the reply to onGonggaoReadSuccess, with no further processing.
     */
    private void getSuccessInfo(BaseList newsmodel) {
        mView.onGonggaoReadSuccess(newsmodel);
    }


}
