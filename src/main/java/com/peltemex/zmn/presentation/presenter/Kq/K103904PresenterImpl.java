/*
 * Removes a user from an attendance shift and reports the reply to the view. KqUserDel shows a
 * loading message and sends deptId, shiftId and userId as decimal strings, with dateQuery
 * unchanged. The request runs on an IO thread and its result is observed on the main thread. A
 * reply is tagged "kqUserDel" and forwarded by onSuccess, and a failure goes to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考勤人员设置人员删除
 */
public class K103904PresenterImpl extends AbstractPresenter implements K103904Presenter {

    private K103904Presenter.K103904View mView;
    private Activity activity;

    public K103904PresenterImpl(Activity activity, K103904View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void KqUserDel(int deptId, int shiftId, String dateQuery, int userId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kqUserDel(String.valueOf(deptId), String.valueOf(shiftId), dateQuery, String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kqUserDel"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String reqType) {
        // The case label must equal the tag given to onBaseSuccess, or the view never hears of
        // success.
        switch (reqType) {
            case "kqUserDel":
                mView.K103904SuccessInfo(baseList);
                break;
        }
    }
}
