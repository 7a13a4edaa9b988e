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
     * Numeric arguments go out as plain decimal strings: month 3 is sent as "3", not "03", and
     * status -1 as "-1". Text arguments and params are passed as given, so nulls reach the API
     * call unchanged.
     */
    @Override
    public void AddMonthlyPlan(int year,int month,String title,int type,String content,String remark,int status,
                               String planDateStart,String planDateEnd,String executeAddress,String source,Map<String, RequestBody> params) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .addMonthlyPlan(String.valueOf(year),String.valueOf(month),title,String.valueOf(type),content,remark,String.valueOf(status),planDateStart,planDateEnd,executeAddress,source,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "addMonthlyPlan"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String ServiceName) {
        // The tag must match "addMonthlyPlan" from the subscribe call, or the view is never told
        // the plan was added.
        switch (ServiceName) {
            case "addMonthlyPlan":
                mView.MPAddSuccessInfo(baseList);
                break;
        }
    }
}
