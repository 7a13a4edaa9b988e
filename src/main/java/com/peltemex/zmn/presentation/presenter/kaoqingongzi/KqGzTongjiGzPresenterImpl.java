/*
 * Runs the kqGzTongjiGz query and reports the reply to a KqGzTongjiGzView. KqGzTongjiGzQuery shows
 * a loading message and sends deptId, dateQuery, userId and source in that order on the io
 * scheduler. It passes the main-thread result to the inherited onBaseSuccess tagged
 * "kaoqinUserGongziMonthlyQry", onSuccess matches that tag and calls KqGzTongjiGzSuccessInfo, and
 * errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KqGzTongjiGzPresenterImpl extends AbstractPresenter implements KqGzTongjiGzPresenter {
    private KqGzTongjiGzView mView;
    private Activity activity;
    public KqGzTongjiGzPresenterImpl(Activity context, KqGzTongjiGzView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    /**
     * dateQuery is forwarded unchanged, while deptId, userId and source are converted (for
     * example source 3 becomes "3"). The reply is observed on the main thread.
     */
    @Override
    public void KqGzTongjiGzQuery(int deptId, String dateQuery, int userId,int source) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .kqGzTongjiGz(String.valueOf(deptId), dateQuery, String.valueOf(userId),String.valueOf(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kzBaseList -> onBaseSuccess(kzBaseList, "kaoqinUserGongziMonthlyQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String apiTag) {
        // Only "kaoqinUserGongziMonthlyQry" reaches the view; this string must stay equal to the
        // tag used in the subscribe call.
        switch (apiTag) {
            case "kaoqinUserGongziMonthlyQry":
                mView.KqGzTongjiGzSuccessInfo(baseList);
                break;
        }
    }
}
