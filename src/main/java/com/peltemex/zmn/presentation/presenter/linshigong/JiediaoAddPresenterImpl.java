/*
 * Submits a record through the service's JieDiaoAdd and passes the response to the JiediaoAddView.
 * The record is six int values as decimal text, eight strings and a file map. jiediaoAdd shows the
 * loading message, runs the call on io and observes it on the main thread. Success is tagged
 * "qingjiaInfoAdd" for onBaseSuccess and reaches the view through onSuccess and getSuccessInfo,
 * while errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiediaoAddPresenterImpl extends AbstractPresenter implements JiediaoAddPresenter {

    private JiediaoAddView mView;
    private Activity activity;

    public JiediaoAddPresenterImpl(Activity activity, JiediaoAddView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    /**
     * price, totalPrice, lon and lat stay strings and are sent as given, with no parsing or
     * rounding here. For example, a lon of "120.15" goes out as "120.15".
     */
    @Override
    public void jiediaoAdd(int id, int deptId, int userId, int type, int opType, int isExamine, String dateStart, String dateEnd,
                           String timeStr, String price, String totalPrice, String lon, String lat, String locationAddress, Map<String, RequestBody> file) {
        mView.showLoading("正在加载中...");
        // Values are passed by position, and swapping two ints would still compile, so keep the
        // order id, deptId, userId, type, opType, isExamine. An opType of 1 is sent as "1".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .JieDiaoAdd(String.valueOf(id), String.valueOf(deptId), String.valueOf(userId), String.valueOf(type), String.valueOf(opType), String.valueOf(isExamine), dateStart, dateEnd, timeStr, price, totalPrice, lon, lat, locationAddress, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "qingjiaInfoAdd");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String callPath) {
        // Only the "qingjiaInfoAdd" tag set in jiediaoAdd leads to the view; any other callPath is
        // dropped.
        switch (callPath) {
            case "qingjiaInfoAdd":
                getSuccessInfo(list);
                break;
        }
    }

    private void getSuccessInfo(BaseList list) {
        mView.JiediaoAddSuccess(list);
    }
}
