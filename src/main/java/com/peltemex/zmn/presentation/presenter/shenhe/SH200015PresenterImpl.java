/*
 * Submits one gongzi examine decision for SH200015View, and onSuccess passes the reply to the
 * view. No paging state is kept, and failures go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SH200015PresenterImpl extends AbstractPresenter implements SH200015Presenter{
    private Activity activity;

    private SH200015View mView;

    public SH200015PresenterImpl(Activity activity, SH200015View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void GongziExamine(int id, int status, String remark) {
        mView.showLoading("正在加载中...");
        // id and status go as decimal strings, so status 1 becomes "1". The request runs on io and
        // calls back on the main thread.
        ApiManager.getApiInstance().getBaseApiService().gongziExamine(String.valueOf(id), String.valueOf(status) ,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Must match the case label in onSuccess, which ignores any other tag.
                    onBaseSuccess(list, "gongziExamine");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "gongziExamine":
                mView.SH200015SuccessInfo(list);
                break;
        }
    }
}
