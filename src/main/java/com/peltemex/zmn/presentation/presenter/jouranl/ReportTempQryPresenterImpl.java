/*
 * Loads the report template for a given type (reportTempQry) and hands it to
 * onReportTempQrySuccess. The type goes out as its decimal string, the call runs on an IO thread
 * and the result is observed on the main thread. onBaseSuccess carries the tag "reportTempQry" to
 * onSuccess, and failures go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportTempQryPresenterImpl extends AbstractPresenter implements ReportTempQryPresenter {

    private Activity activity;
    private ReportTempQryView mView;

    public ReportTempQryPresenterImpl(Activity activity, ReportTempQryView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportTempQry(int type) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .reportTempQry(String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "reportTempQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // The tag must equal the one given to onBaseSuccess in ReportTempQry; otherwise no case
        // matches and the view is never called.
        switch (tag) {
            case "reportTempQry":
                mView.onReportTempQrySuccess(baseList);
                break;
        }
    }
}
