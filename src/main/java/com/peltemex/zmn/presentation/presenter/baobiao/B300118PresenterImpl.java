package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300118PresenterImpl extends AbstractPresenter implements B300118Presenter {
    private B300118Presenter.B300118View mView;
    private Activity activity;

    public B300118PresenterImpl(Activity activity, B300118Presenter.B300118View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void ReportForJiafangDetail(int dataId, String date) {
        mView.showLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
        // dataId becomes its decimal string and date passes through unchanged. The work is
        // subscribed on IO and observed on the main thread, so the view callback runs on the UI
        // thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportForJiafangDetail(dataId + "", date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onBaseSuccess(it, "reportForJiafangDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String method) {
        // Only this tag reaches B300118SuccessInfo.
        switch (method) {
            case "reportForJiafangDetail":
                mView.B300118SuccessInfo(data);
                break;
        }
    }
}
