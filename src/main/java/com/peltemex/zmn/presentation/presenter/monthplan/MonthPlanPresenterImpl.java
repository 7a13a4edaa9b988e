package com.peltemex.zmn.presentation.presenter.monthplan;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MonthPlanPresenterImpl extends AbstractPresenter implements MonthPlanPresenter {
    private MPView mView;
    private Activity activity;

    public MonthPlanPresenterImpl(Activity activity, MPView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }


    @Override
    public void MonthlyPlanListQry(int pageIndex,String keyword,int pageSize,int status) {
        mView.showLoading("正在加载中...");
        // pageIndex, pageSize and status are sent as decimal strings, so page 2 of size 20 goes
        // out as "2" and "20". The keyword is sent as given, including null or empty.
        ApiManager.getApiInstance().getBaseApiService()
                .monthlyPlanListQry(String.valueOf(pageIndex),keyword,String.valueOf(pageSize),String.valueOf(status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "monthlyPlanListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String ServiceName) {
        // This must match the "monthlyPlanListQry" tag above, otherwise the page never reaches
        // MPSuccessInfo.
        switch (ServiceName) {
            case "monthlyPlanListQry":
                mView.MPSuccessInfo(baseList);
                break;
        }
    }
}
