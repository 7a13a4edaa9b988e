/*
 * Sends one punch to userClockAdd. The four int arguments become strings, while the coordinates,
 * address, description and multipart map pass through unchanged. The call runs on the IO
 * scheduler, and on the main thread a success tagged "userClockAdd" reaches ClockAddSuccess.
 */
package com.peltemex.zmn.presentation.presenter.clock;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClockAddPresenterImpl extends AbstractPresenter implements ClockAddPresenter {

    private ClockAddView mView;

    public ClockAddPresenterImpl(Activity activity, ClockAddView view) {
        super(activity, view);
        this.mView = view;
    }

    @Override
    public void UserClockAdd(int dataId, int railType, String lat, String lon, String locationAddress, int railId, int deptId, String descriptions, Map<String, RequestBody> map) {
        mView.showLoading("正在加载中...");
        // The service takes the values in this order: data id, rail type, lat, lon, address, rail
        // id, department id, description, parts. Swapping two string arguments here would still
        // compile but would send the wrong fields.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .userClockAdd(String.valueOf(dataId), String.valueOf(railType), lat, lon, locationAddress, String.valueOf(railId), String.valueOf(deptId), descriptions, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "userClockAdd"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "userClockAdd":
                mView.ClockAddSuccess(list);
                break;
        }
    }
}
