/*
 * Serves two requests through one view: departmentDetailInfoQry reads the department's details and
 * departmentInfoChange writes one item. Both run on the IO scheduler and return on the main
 * thread. onSuccess tells the replies apart by the tag each subscription passes, so a read reaches
 * OnDeptInfoSuccess and a change reaches OnDeptInfoChangeSuccess.
 */
package com.peltemex.zmn.presentation.presenter.deptSet;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeptSetPresenterImpl extends AbstractPresenter implements DeptSetPresenter {
    private DeptSetView mView;

    public DeptSetPresenterImpl(Activity activity, DeptSetView view) {
        super(activity, view);
        this.mView = view;
    }

    @Override
    public void DepartmentDetailInfoQry(int deptId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .departmentDetailInfoQry(String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "departmentDetailInfoQry"), this::onFailed);
    }

    @Override
    public void DepartmentInfoChange(int deptId, int type, String content) {
        mView.showLoading("正在加载中...");
        // type is sent as a decimal string (2 becomes "2") and content is sent unchanged. The
        // reply goes through the same onSuccess as the read.
        ApiManager.getApiInstance().getBaseApiService()
                .departmentInfoChange(String.valueOf(deptId), String.valueOf(type), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "departmentInfoChange"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String ServiceName) {
        // Each reply carries its own tag, so both requests can be in flight and still reach the
        // right callback in any arrival order. A tag that matches no case leaves both callbacks
        // uncalled.
        switch (ServiceName) {
            case "departmentDetailInfoQry":
                mView.OnDeptInfoSuccess(baseList);
                break;
            case "departmentInfoChange":
                mView.OnDeptInfoChangeSuccess(baseList);
                break;
        }
    }
}
