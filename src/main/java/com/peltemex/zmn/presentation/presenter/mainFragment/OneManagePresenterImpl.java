/*
 * Requests the manager's department list with no parameters and passes the response to the view.
 * getManagerDeptList shows the loading indicator, runs the call on an IO thread and observes it on
 * the main thread. It tags the result "managerDeptList" so that onSuccess forwards it to
 * onOneManageSuccess.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OneManagePresenterImpl extends AbstractPresenter implements OneManagePresenter {

    private OneManageView mOneManageView;
    private Activity activity;

    public OneManagePresenterImpl(Activity context, OneManageView oneManageView) {
        super(context, oneManageView);
        mOneManageView=oneManageView;
        activity=context;
    }

    @Override
    public void getManagerDeptList() {
        mOneManageView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .managerDeptList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "managerDeptList"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {
        // If this case string and the tag in getManagerDeptList differ, the response is dropped
        // without any call to the view.
        switch (tag) {
            case "managerDeptList":
                getSuccessInfo(model);
                break;

        }
    }

    private void getSuccessInfo(BaseList model) {
        mOneManageView.onOneManageSuccess(model);
    }


}
