/*
 * Submits a new monthly plan to the API and reports the reply to an MPAddView. AddMonthlyPlan
 * converts its int ids to strings and passes the text fields and the params map of RequestBody
 * parts through unchanged. It subscribes on the IO scheduler and observes results on the main
 * thread. onSuccess routes the "addMonthlyPlan" tag to the view.
 */
package com.peltemex.zmn.presentation.presenter.monthplan;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MonthPlanAddPresenterImpl extends AbstractPresenter implements MonthPlanAddPresenter {
    private MPAddView mView;
    private Activity activity;

    public MonthPlanAddPresenterImpl(Activity activity, MPAddView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }


    /**
     * Numeric arguments go out as plain decimal strings: deptId 3 is sent as "3", not "03", and
     * type -1 as "-1". Text arguments and params are passed as given, so nulls reach the API
     * call unchanged.
     */
    @Override
    public void AddMonthlyPlan(int dataId,int deptId,String name,int typeId,String timeStr,String content,int type,
                               String lat,String lon,String locationAddress,String desc,Map<String, RequestBody> params) {
        mView.showLoading("正在加载中...");
        // Argument order here follows the addMonthlyPlan service call, which takes every id as a
        // String. lat and lon stay exactly as the caller formatted them, so their precision is
        // decided upstream.
        ApiManager.getApiInstance().getBaseApiService()
                .addMonthlyPlan(String.valueOf(dataId),String.valueOf(deptId),name,String.valueOf(typeId),timeStr,content,String.valueOf(type),lat,lon,locationAddress,desc,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "addMonthlyPlan"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String ServiceName) {
        switch (ServiceName) {
            case "addMonthlyPlan":
                mView.MPAddSuccessInfo(baseList);
                break;
        }
    }
}
