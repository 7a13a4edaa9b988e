/*
 * Loads one user's attendance details for a department, date query, shift and type.
 * KqUserDetailsQry shows a loading message and calls the kqUserDetailsQry service with the
 * arguments as strings. The reply goes to onBaseSuccess tagged "kqUserDetailsQry", and errors go
 * to onFailed. onSuccess matches that tag and passes the list to the view's K103908SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName K103908PresenterImpl
 */
public class K103908PresenterImpl extends AbstractPresenter implements K103908Presenter {


    private Activity activity;
    /**
     * Held as K103908View rather than the base type, so that its K103908SuccessInfo callback can
     * be called.
     */
    private K103908View mView;


    public K103908PresenterImpl(Activity activity, K103908View baseView) {

        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;

    }

    /**
     * Ints go out as decimal strings, e.g. shiftId 2 becomes "2"; dateQuery is passed unchanged.
     */
    @Override
    public void KqUserDetailsQry(int deptId, int userId, String dateQuery, int shiftId, int type) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().kqUserDetailsQry(String.valueOf(deptId), String.valueOf(userId), dateQuery,
                        String.valueOf(shiftId), String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kqUserDetailsQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String method) {
        // A method tag other than "kqUserDetailsQry" matches no case and leaves the view
        // untouched.
        switch (method) {
            case "kqUserDetailsQry":
                mView.K103908SuccessInfo(list);
                break;
        }
    }
}
