/*
 * Adds users to an attendance shift and reports the server's reply to the view. KqUserAdd shows a
 * loading message and sends deptId, shiftId and hisDay as decimal strings. The request runs on an
 * IO thread and is observed on the main thread. A reply is tagged "kqUserAdd", and onSuccess
 * forwards it to K103903SuccessInfo. A failure goes to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考勤人员设置人员添加
 */
public class K103903PresenterImpl extends AbstractPresenter implements K103903Presenter {

    private K103903Presenter.K103903View mView;
    private Activity activity;

    public K103903PresenterImpl(Activity activity, K103903View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void KqUserAdd(int deptId, int shiftId, String dateQuery, String userIdStr, String dateStr, int hisDay) {
        mView.showLoading("正在加载中...");
        // dateQuery, userIdStr and dateStr are all Strings, so swapping any two still compiles;
        // their order here must follow the service method.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kqUserAdd(String.valueOf(deptId), String.valueOf(shiftId), dateQuery, userIdStr, dateStr, String.valueOf(hisDay))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kqUserAdd"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String reqType) {
        switch (reqType) {
            case "kqUserAdd":
                mView.K103903SuccessInfo(baseList);
                break;
        }
    }
}
