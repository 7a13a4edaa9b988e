package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300115PresenterImpl extends AbstractPresenter implements B300115Presenter {
    private B300115Presenter.B300115View mView;
    private Activity activity;

    public B300115PresenterImpl(Activity activity, B300115Presenter.B300115View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void ReportForCostProfitDetail(int deptId, String date, int type, int isDown) {
        mView.showLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
        // deptId, type and isDown are turned into strings with + "", so a zero id is sent as
        // "0" rather than left out. The network call runs on IO and the result comes back on the
        // main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportForCostProfitDetail(deptId + "", date, type + "", isDown + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onBaseSuccess(it, "reportForCostProfitDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String method) {
        // This tag must equal the one given to onBaseSuccess, or the view gets nothing.
        switch (method) {
            case "reportForCostProfitDetail":
                mView.B300115SuccessInfo(data);
                break;
        }
    }
}
