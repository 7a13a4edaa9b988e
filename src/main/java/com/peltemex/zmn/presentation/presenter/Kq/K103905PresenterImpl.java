/*
 * Loads one day's attendance detail and hands it to the view. KaoqinDayDetail shows a loading
 * message and sends deptId and shiftId as decimal strings. dateQuery sits between them, matching
 * this method's own parameter order. The call runs on an IO thread and is observed on the main
 * thread. A reply is tagged "kaoqinDayDetail" for onSuccess, and a failure goes to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考勤日详情
 */
public class K103905PresenterImpl extends AbstractPresenter implements K103905Presenter {

    private K103905Presenter.K103905View mView;
    private Activity activity;

    public K103905PresenterImpl(Activity activity, K103905View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }


    @Override
    public void KaoqinDayDetail(int deptId, String dateQuery, int shiftId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoqinDayDetail(String.valueOf(deptId), dateQuery, String.valueOf(shiftId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoqinDayDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String reqType) {
        // Replies under any other tag are dropped without notice.
        switch (reqType) {
            case "kaoqinDayDetail":
                mView.K103905SuccessInfo(baseList);
                break;
        }
    }
}
