/*
 * Requests the badge data for one department on an IO thread and passes the reply to the view on
 * the main thread. onSuccess routes it by the tag "wuliaoMsg".
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-首页角标
 */
public class W900030PresenterImpl extends AbstractPresenter implements W900030Presenter {

    private W900030View mView;
    private Activity activity;

    public W900030PresenterImpl(Activity act, W900030View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoMsg(int deptId) {
        mView.showLoading("正在加载中...");
        // deptId is sent as a decimal string, so 3 becomes "3". Each call starts a new request,
        // even while an earlier one is still running.
        ApiManager.getApiInstance().getBaseApiService().wuliaoMsg(String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoMsg"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Tags other than "wuliaoMsg" are ignored.
        switch (api) {
            case "wuliaoMsg":
                mView.W900030SuccessInfo(success);
                break;
        }
    }
}
