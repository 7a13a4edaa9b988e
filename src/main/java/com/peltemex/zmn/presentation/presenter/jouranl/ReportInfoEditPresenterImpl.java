/*
 * Sends the reportInfoEdit request for one report id and passes the reply to ReportInfoEditView.
 * ReportInfoEdit shows a loading message, runs the call on the io scheduler and observes it on the
 * Android main thread. Errors go to onFailed, and replies go to onBaseSuccess tagged
 * reportInfoEdit.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportInfoEditPresenterImpl extends AbstractPresenter implements ReportInfoEditPresenter{

    private Activity activity;
    private ReportInfoEditView mView;

    public ReportInfoEditPresenterImpl(Activity activity, ReportInfoEditView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportInfoEdit(int reportId) {
        mView.showLoading("正在加载中...");
        // The id goes out as a decimal string, so report 15 is sent as "15".
        ApiManager.getApiInstance().getBaseApiService()
                .reportInfoEdit(String.valueOf(reportId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "reportInfoEdit"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {

        // Only the reportInfoEdit tag is forwarded to the view; other tags do nothing.
        switch (tag) {
            case "reportInfoEdit":
                getSuccessInfo(baseList);
                break;
        }

    }

    private void getSuccessInfo(BaseList baseList){
        mView.onReportInfoEditSuccess(baseList);
    }
}
