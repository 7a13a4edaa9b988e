/*
 * Sends the four OPEN strings unchanged to the other API service's open call and passes the
 * BaseList to the view through OpenSuccess. A loading message is shown first; the request runs on
 * the IO scheduler and is observed on the Android main thread, with errors going to the inherited
 * onFailed.
 */
package com.peltemex.zmn.presentation.presenter;

import android.app.Activity;

import com.peltemex.zmn.api.OtherApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpenPresenterImpl extends AbstractPresenter implements OpenPresenter{
    private OpenView mView;
    private Activity activity;

    public OpenPresenterImpl(Activity activity, OpenView openView) {
        super(activity,openView);
        this.mView = openView;
        this.activity = activity;
    }

    @Override
    public void OPEN(String a, String m, String clientDevice, String uid) {
        mView.showLoading("加载中， 请稍等...");
        OtherApiManager.getApiInstance().getOtherApiService()
                .open(a,m,clientDevice,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "api/"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList result, String tag) {
        // Matches the "api/" tag passed in OPEN; other tags are ignored.
        switch (tag){
            case "api/":
                mView.OpenSuccess(result);
                break;
        }
    }
}
