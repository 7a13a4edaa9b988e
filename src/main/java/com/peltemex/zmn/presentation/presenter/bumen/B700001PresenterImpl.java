/*
 * Issues either department query through ApiManager's shared service, running the call on an IO
 * thread and delivering the reply on the main thread. Each request tags its reply for
 * onBaseSuccess, and onSuccess uses that tag to choose which of the two view callbacks receives
 * the BaseList; errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.bumen;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B700001PresenterImpl extends AbstractPresenter implements B700001Presenter {

    private B700001View mView;

    public B700001PresenterImpl(Activity activity, B700001View mView) {
        super(activity, mView);
        this.mView = mView;
    }

    @Override
    public void DepartmentListQry(int type, int dataId, String keyword, int statusId) {
        // Both queries show the same loading message before their request starts.
        mView.showLoading("正在加载中...");
        // type, dataId and statusId are sent as decimal strings, so statusId 0 becomes "0", while
        // keyword is passed as given.
        ApiManager.getApiInstance().getBaseApiService()
                .departmentListQry(String.valueOf(type), String.valueOf(dataId), keyword, String.valueOf(statusId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "departmentListQry"), this::onFailed);
    }

    @Override
    public void DepartmentByIdListQry(int dataId, String keyword, int statusId) {
        mView.showLoading("正在加载中...");
        // Follows the same flow as DepartmentListQry, but with no type argument and with the tag
        // departmentByIdListQry.
        ApiManager.getApiInstance().getBaseApiService()
                .departmentByIdListQry(String.valueOf(dataId), keyword, String.valueOf(statusId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "departmentByIdListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        // If both queries are in flight, each reply still reaches its own callback, because the
        // tag chooses the branch and the order of arrival does not.
        switch (action) {
            case "departmentListQry":
                mView.DepartmentListSuccessInfo(list);
                break;
            case "departmentByIdListQry":
                mView.DepartmentByIdListSuccessInfo(list);
                break;
        }
    }
}
