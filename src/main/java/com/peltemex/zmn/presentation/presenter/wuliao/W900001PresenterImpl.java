/*
 * Queries categories for a data id (wuliaoCategoryQry) and gives the reply to W900001SuccessInfo.
 * WuliaoCategoryQry shows the loading message, sends dataId as a decimal string, runs on an IO
 * thread and observes on the main thread. onBaseSuccess returns the reply, tagged
 * "wuliaoCategoryQry", to onSuccess, and failures go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-请购-物料类型
 */
public class W900001PresenterImpl extends AbstractPresenter implements W900001Presenter {

    private W900001View mView;
    private Activity activity;

    public W900001PresenterImpl(Activity act, W900001View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoCategoryQry(int dataId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().wuliaoCategoryQry(String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoCategoryQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // A tag other than "wuliaoCategoryQry" falls through, and the view is not called.
        switch (api) {
            case "wuliaoCategoryQry":
                mView.W900001SuccessInfo(success);
                break;
        }
    }
}
