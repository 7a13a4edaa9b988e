/*
 * Sets the praise state of one report (reportPraiseSet) and reports the server reply to
 * onPraiseSetSuccess. PraiseSet turns both ints into decimal strings and runs the call on an IO
 * thread. It observes the result on the main thread, so the view is only touched there; errors go
 * to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportPraiseSetPresenterImpl extends AbstractPresenter implements ReportPraiseSetPresenter {

    private PraiseSetView mView;

    public ReportPraiseSetPresenterImpl(Activity activity, PraiseSetView view) {
        super(activity, view);
        this.mView = view;
    }

    @Override
    public void PraiseSet(int reportId, int praiseState) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .reportPraiseSet(String.valueOf(reportId), String.valueOf(praiseState))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "reportPraiseSet"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Only the "reportPraiseSet" tag reaches the view; any other tag falls through the switch
        // silently.
        switch (tag) {
            case "reportPraiseSet":
                mView.onPraiseSetSuccess(list);
                break;
        }
    }
}
