/*
 * Fetches a department list for a keyword and a data id string (deptShiKuangListQry) and hands the
 * reply to the view's onDeptSuccess. The request runs on an IO thread and its result arrives on
 * the main thread. Success flows through onBaseSuccess, tagged "deptShiKuangListQry", into
 * onSuccess; errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.jicha;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BjJcDeptPresenterImpl extends AbstractPresenter implements BjJcDeptPresenter {
    private DeptView mView;
    private Activity activity;

    public BjJcDeptPresenterImpl(Activity activity, DeptView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void DeptShiKuangListQry(String keyword, String dataIdStr) {
        mView.showLoading("正在加载中...");
        // Both arguments are passed through unchanged, so null or empty values reach the API as
        // given.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptShiKuangListQry(keyword, dataIdStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(d -> onBaseSuccess(d, "deptShiKuangListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String method) {
        switch (method) {
            case "deptShiKuangListQry":
                mView.onDeptSuccess(info);
                break;
        }
    }
}
