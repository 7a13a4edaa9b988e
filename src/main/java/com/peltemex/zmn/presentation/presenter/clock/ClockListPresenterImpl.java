/*
 * Passes dateQuery unchanged to userClockList and runs the call on the IO scheduler. On the main
 * thread, a success tagged "userClockList" is forwarded to ClockListSuccess and an error goes to
 * onFailed.
 */
package com.peltemex.zmn.presentation.presenter.clock;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClockListPresenterImpl extends AbstractPresenter implements ClockListPresenter {

    private ClockListView mView;

    public ClockListPresenterImpl(Activity activity, ClockListView view) {
        super(activity, view);
        this.mView = view;
    }

    @Override
    public void UserClockList(String dateQuery) {
        mView.showLoading("正在加载中...");
        // dateQuery is neither checked nor reformatted here, so the caller must supply it in the
        // month form the interface names.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .userClockList(dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "userClockList"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "userClockList":
                mView.ClockListSuccess(list);
                break;
        }
    }
}
