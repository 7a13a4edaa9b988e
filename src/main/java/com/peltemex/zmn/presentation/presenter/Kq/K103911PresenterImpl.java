/*
 * Sends monthly attendance information for a department, user and date query. KqMonthlyInfoUpdate
 * shows a loading message and calls the kqMonthlyInfoUpdate service on the io scheduler, observing
 * the result on the main thread. The reply goes to onBaseSuccess tagged "kqMonthlyInfoUpdate", and
 * errors go to onFailed. onSuccess hands a list with that tag to K103911SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName K103911PresenterImpl
 */
public class K103911PresenterImpl extends AbstractPresenter implements K103911Presenter {


    private Activity activity;
    /**
     * Typed view needed for the K103911SuccessInfo callback.
     */
    private K103911View mView;


    public K103911PresenterImpl(Activity activity, K103911View baseView) {

        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;

    }

    @Override
    public void KqMonthlyInfoUpdate(int deptId, int userId, String dateQuery) {
        mView.showLoading("正在加载中...");
        // deptId and userId go through String.valueOf, so userId 3 becomes "3" with no zero
        // padding; dateQuery is sent as given.
        ApiManager.getApiInstance().getBaseApiService().kqMonthlyInfoUpdate(String.valueOf(deptId),
                        String.valueOf(userId),dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kqMonthlyInfoUpdate"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String method) {
        // A method tag other than "kqMonthlyInfoUpdate" matches no case and leaves the view
        // untouched.
        switch (method) {
            case "kqMonthlyInfoUpdate":
                mView.K103911SuccessInfo(list);
                break;
        }
    }
}
