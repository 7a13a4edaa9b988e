/*
 * Turns the department id into a string and calls deptManagementMap on the IO scheduler. On the
 * main thread, a success tagged "deptManagementMap" goes to OnMappingSuccessInfo and an error goes
 * to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptMapping;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MappingPresenterImpl extends AbstractPresenter implements MappingPresenter {

    private MappingManageView mView;
    private Activity activity;

    public MappingPresenterImpl(Activity activity, MappingManageView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void DeptManagementMap(int deptId) {
        mView.showLoading("正在加载中...");
        // The block lambda does only what an expression lambda would do. Results and errors both
        // arrive on the main thread because of observeOn.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptManagementMap(String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "deptManagementMap");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        // Tags other than "deptManagementMap" are ignored.
        switch (action) {
            case "deptManagementMap":
                mView.OnMappingSuccessInfo(list);
                break;
        }
    }
}
