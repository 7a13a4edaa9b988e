/*
 * Sends deptShiKuangListQry with the keyword and id string unchanged, after showing a loading
 * message. The request runs on an IO thread, and its BaseList is observed on the main thread and
 * handed to onBaseSuccess under a tag, while errors go to onFailed. onSuccess passes that tag's
 * result to onDeptSuccess.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKDeptPresenterImpl extends AbstractPresenter implements XCSKDeptPresenter {

    private DeptView mView;
    private Activity activity;

    public XCSKDeptPresenterImpl(Activity activity, DeptView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void DeptShiKuangListQry(String keyword, String dataIdStr) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptShiKuangListQry(keyword, dataIdStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptShiKuangListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String method) {
        // Any other tag is ignored, so "deptShiKuangListQry" here and in the subscribe call must
        // stay identical.
        switch (method) {
            case "deptShiKuangListQry":
                getSuccessInfo(info);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        this.mView.onDeptSuccess(baseList);
    }

}
