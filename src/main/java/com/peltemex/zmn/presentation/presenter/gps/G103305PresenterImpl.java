/*
 * Loads one user's day details. The request runs on the io scheduler and its result is observed on
 * the main thread. onSuccess forwards the list when the tag is "gpsKaoqinDayDetails".
 */
package com.peltemex.zmn.presentation.presenter.gps;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103305PresenterImpl extends AbstractPresenter implements G103305Presenter {

    private G103305View mView;
    private Activity activity;

    public G103305PresenterImpl(Activity activity, G103305View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    public void GpsKaoqinDayDetails(int userId, String followCarDate) {
        mView.showLoading("正在加载中...");
        // userId is turned into a decimal string. followCarDate is passed as given, so its format
        // is whatever the caller supplies.
        ApiManager.getApiInstance().getBaseApiService().gpsKaoqinDayDetails(userId+"",followCarDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "gpsKaoqinDayDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String TAG) {
        // Only the matching tag is forwarded to the view. Other tags do nothing.
        switch (TAG) {
            case "gpsKaoqinDayDetails":
                mView.G103305SuccessInfo(baseList);
                break;
        }
    }

}
