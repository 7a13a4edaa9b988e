/*
 * Runs the attendance index query and delivers the result to the view. KaoqinIndexQry shows a
 * loading message and converts deptId and shiftId to decimal strings. It passes dateQuery, keyword
 * and roleIdStr unchanged. The call runs on an IO thread and its result is observed on the main
 * thread. A reply goes to onBaseSuccess tagged "kaoqinIndexQry", and a failure goes to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考勤管理列表页
 */
public class K103901PresenterImpl extends AbstractPresenter implements K103901Presenter {

    private K103901Presenter.K103901View mView;
    private Activity activity;

    public K103901PresenterImpl(Activity activity, K103901View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }



    @Override
    public void KaoqinIndexQry(String dateQuery, int deptId, int shiftId, String keyword, String roleIdStr ) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoqinIndexQry(dateQuery,String.valueOf(deptId),String.valueOf(shiftId),keyword,roleIdStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList,"kaoqinIndexQry"),this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String reqType) {
        // Only the "kaoqinIndexQry" tag reaches the view; any other tag is ignored, so the literal
        // must match the one used in the subscription.
        switch (reqType) {
            case "kaoqinIndexQry":
                mView.K103901SuccessInfo(baseList);
                break;
        }
    }



}
