/*
 * Sends the addDepartment request with its four arguments, three of them converted from int to
 * string, runs it on an IO thread and hands the reply back on the main thread. The reply is tagged
 * addDepartment and onSuccess forwards it to B700002SuccessInfo; errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.bumen;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B700002PresenterImpl extends AbstractPresenter implements B700002Presenter {

    private B700002View mView;
    private Activity activity;

    public B700002PresenterImpl(Activity activity, B700002View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void AddDepartment(int type, int dataId, String name, int isEdit) {
        mView.showLoading("正在加载中...");
        // isEdit is sent as a string as well, so 1 becomes "1"; name is passed unchanged.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .addDepartment(String.valueOf(type), String.valueOf(dataId), name, String.valueOf(isEdit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "addDepartment");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        // Only the addDepartment tag is handled, so any other tag leaves the view without a
        // callback.
        switch (action) {
            case "addDepartment":
                mView.B700002SuccessInfo(list);
                break;
        }
    }
}
