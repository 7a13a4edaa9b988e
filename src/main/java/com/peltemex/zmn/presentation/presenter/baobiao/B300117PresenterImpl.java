package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300117PresenterImpl extends AbstractPresenter implements B300117Presenter {
    private B300117Presenter.B300117View mView;
    private Activity activity;

    public B300117PresenterImpl(Activity activity, B300117Presenter.B300117View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void ReportForGongzi(String startDate, String endDate, String category, int deptId, int pageSize, String info, String userType, String deptName, String empType, String nameSearch) {
        mView.showLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
        // This request is tagged "reportForCost" rather than after its own endpoint. The tag and
        // the case in onSuccess must change together, or B300117SuccessInfo is never called. For
        // example, deptId 3 and pageSize 20 go out as "3" and "20".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportForGongzi(startDate, endDate, category, deptId + "", pageSize + "", info, userType, deptName, empType, nameSearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onBaseSuccess(it, "reportForCost"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String method) {
        switch (method) {
            case "reportForCost":
                mView.B300117SuccessInfo(data);
                break;
        }
    }
}
