/*
 * Sends one kaoqin examine decision for SubmitBuKaView, and onSuccess passes the reply to the
 * view. It keeps no page state. Failures go to the inherited onFailed, since that method is not
 * overridden here.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitBuKaPresenterImpl extends AbstractPresenter implements SubmitBuKaPresenter{
    private Activity activity;

    private SubmitBuKaView mView;

    public SubmitBuKaPresenterImpl(Activity activity, SubmitBuKaView view) {
        super(activity, view);
        this.activity = activity;
        mView = view;
    }

    @Override
    public void KaoqinExamine(int id, int type, int status, String opinion) {
        // Shown on every call, with no AppContext.isShowToast check.
        mView.showLoading("正在加载中...");
        // All three ints go as decimal strings, e.g. status 2 becomes "2".
        ApiManager.getApiInstance().getBaseApiService().KaoqinExamine(String.valueOf(id),String.valueOf(type),String.valueOf(status),opinion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list->{
                    // The call runs on io and calls back on the main thread. This tag must match
                    // the case label in onSuccess.
                    onBaseSuccess(list,"kaoqinExamine");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            // Only this tag reaches the view; any other is ignored.
            case "kaoqinExamine":
                mView.SubmitBuKaSuccessInfo(list);
                break;
        }
    }
}
