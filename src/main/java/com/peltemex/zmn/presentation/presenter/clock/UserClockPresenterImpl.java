/*
 * Requests userClock with no arguments, so no user or date is sent from here. The call runs on the
 * IO scheduler, and the reply, tagged "userClock", goes to UserClockSuccess on the main thread.
 */
package com.peltemex.zmn.presentation.presenter.clock;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserClockPresenterImpl extends AbstractPresenter implements UserClockPresenter {

    private UserClockView mView;

    public UserClockPresenterImpl(Activity activity, UserClockView view) {
        super(activity, view);
        this.mView = view;
    }

    @Override
    public void UserClock() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .userClock()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "userClock"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Other tags are ignored; a null tag throws NullPointerException in this string switch.
        switch (tag) {
            case "userClock":
                mView.UserClockSuccess(list);
                break;
        }
    }
}
