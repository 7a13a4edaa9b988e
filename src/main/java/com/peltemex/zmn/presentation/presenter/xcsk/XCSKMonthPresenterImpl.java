/*
 * Requests deptJianChaMonthlyQry for an id and a date query and returns the BaseList to
 * onMonthSuccess. After a loading message, the id goes out as a decimal string (8 becomes "8") and
 * the call runs on an IO thread. The result is observed on the main thread and handed to
 * onBaseSuccess tagged "deptJianChaMonthlyQry". Errors reach onFailed.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKMonthPresenterImpl extends AbstractPresenter implements XCSKMonthPresenter {

    private MonthView mView;
    private Activity activity;

    public XCSKMonthPresenterImpl(Activity activity, MonthView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void DeptJianChaMonthlyQry(int deptid, String dateQuery) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptJianChaMonthlyQry(String.valueOf(deptid), dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptJianChaMonthlyQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String method) {
        // Only this tag reaches the view; any other string passes through the switch unhandled, so
        // it must equal the subscribe tag.
        switch (method) {
            case "deptJianChaMonthlyQry":
                getSuccessInfo(info);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        this.mView.onMonthSuccess(baseList);
    }

}
