/*
 * Fetches a detail record for a user, department, date and type and delivers it to the view.
 * Loading is shown first. The reply is passed to onBaseSuccess under the key
 * kaoqinGongziCheckInfoDetail, and onSuccess forwards a BaseList to K103610SuccessInfo only for
 * that key. Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103610PresenterImpl extends AbstractPresenter implements K103610Presenter{


    private Activity activity;
    private K103610Presenter.K103610View mView;
    public K103610PresenterImpl(Activity context, K103610View view) {
        super(context, view);
        // The stored view must be non-null, since the request calls showLoading on it before
        // sending.
        mView = view;
        activity = context;
    }


    @Override
    public void KaoqinGongziCheckInfoDetail(int deptId, int userId, String date, int type) {
        mView.showLoading("正在加载中...");
        // The four values go in the same order as the parameters; type 12, for example,
        // becomes "12". Work runs on io and delivery on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinGongziCheckInfoDetail(String.valueOf(deptId),String.valueOf(userId),date,String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // This key must match the case label in onSuccess exactly.
                    onBaseSuccess(list,"kaoqinGongziCheckInfoDetail");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String type) {
        switch (type) {
            // A different type string falls through and the view is not called.
            case "kaoqinGongziCheckInfoDetail":
                mView.K103610SuccessInfo(list);
                break;
        }
    }
}
