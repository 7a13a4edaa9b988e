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
    public void ReportForGongzi(String dataIdStr, String dateStart, String dateEnd, int type, int typeId, String typeIdStr, String rIdStr, String keyword, String uName, String identity) {
        mView.showLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
        // This request is tagged "reportForCost" rather than after its own endpoint. The tag and
        // the case in onSuccess must change together, or B300117SuccessInfo is never called. For
        // example, type 3 and typeId 20 go out as "3" and "20".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportForGongzi(dataIdStr, dateStart, dateEnd, type + "", typeId + "", typeIdStr, rIdStr, keyword, uName, identity)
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
