package com.peltemex.zmn.presentation.presenter;

import android.app.Activity;

import com.peltemex.zmn.api.OtherApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OpenPresenterImpl extends AbstractPresenter implements OpenPresenter{
    private OpenView mCenterView;
    private Activity activity;

    public OpenPresenterImpl(Activity activity, OpenView openView) {
        super(activity,openView);
        this.mCenterView = openView;
        this.activity = activity;
    }

    @Override
    public void OPEN(String AREA, String CHECK, String PHONE, String Sex) {
        // Loading shows before the request. The call runs on the IO scheduler and its result is
        // observed on the main thread.
        mCenterView.showLoading("加载中， 请稍等...");
        // Arguments pass through as given. "api/" must equal the case label in onSuccess.
        OtherApiManager.getApiInstance().getOtherApiService()
                .open(AREA,CHECK,PHONE,Sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "api/"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList result, String tag) {
        switch (tag){
            case "api/":
                mCenterView.OpenSuccess(result);
                break;
        }
    }
}
