/*
 * Runs deptJcdListQry for one id and date and hands the BaseList to the view's onDayDetaiSuccess.
 * A loading message is shown first, the id is sent as a decimal string (7 becomes "7"), the call
 * runs on an IO thread, and the result is observed on the main thread and passed to onBaseSuccess
 * tagged "deptJcdListQry". Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKDayDetailPresenterImpl extends AbstractPresenter implements XCSKDayDetailPresenter {

    private DayDetaiView mView;
    private Activity activity;

    public XCSKDayDetailPresenterImpl(Activity activity, DayDetaiView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void DeptJcdListQry(int dataId, String date) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptJcdListQry(String.valueOf(dataId), date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptJcdListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String method) {
        // Any tag other than "deptJcdListQry" is ignored, so this string must stay equal to the
        // tag in the subscribe call above.
        switch (method) {
            case "deptJcdListQry":
                getSuccessInfo(info);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        this.mView.onDayDetaiSuccess(baseList);
    }

}
