/*
 * Fetches the item list for one department and date query and hands it to ZuoYeView. specWorkQry
 * shows the loading message and calls pzZuoYe. The reply goes to onBaseSuccess tagged
 * "specWorkQry", which onSuccess matches to call onZuoYeSuccess, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZuoYePresenterImpl extends AbstractPresenter implements ZuoYePresenter {

    private ZuoYePresenter.ZuoYeView mView;
    private Activity activity;

    public ZuoYePresenterImpl(Activity activity, ZuoYePresenter.ZuoYeView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    /**
     * deptId goes out as a decimal string with dateQuery unchanged; the call runs on the io
     * scheduler and delivers on the main thread.
     */
    @Override
    public void specWorkQry(int deptId, String dateQuery) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .pzZuoYe(String.valueOf(deptId), dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "specWorkQry"), this::onFailed);
    }

    /**
     * The case string must equal the tag given in specWorkQry, or onZuoYeSuccess is never called
     * for that reply.
     */
    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "specWorkQry":
                mView.onZuoYeSuccess(list);
                break;
        }
    }

}
