/*
 * Queries the list of users set up for attendance and hands the BaseList to the view.
 * KqUserListQry shows a loading message and sends deptId, shiftId and type as decimal strings. It
 * forwards dateQuery, roleIdStr and keyword as given, in the service's parameter order. The
 * request runs on an IO thread and is observed on the main thread. A reply is tagged
 * "kqUserListQry" for onSuccess.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 考勤人员设置列表查询
 */
public class K103902PresenterImpl extends AbstractPresenter implements K103902Presenter {

    private K103902Presenter.K103902View mView;
    private Activity activity;

    public K103902PresenterImpl(Activity activity, K103902View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }


    @Override
    public void KqUserListQry(int deptId, int shiftId, String dateQuery, String roleIdStr, String keyword, int type) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kqUserListQry(String.valueOf(deptId), String.valueOf(shiftId), dateQuery, roleIdStr, keyword, String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kqUserListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String reqType) {
        // With no default branch, a reply under a different tag produces no view callback.
        switch (reqType) {
            case "kqUserListQry":
                mView.K103902SuccessInfo(baseList);
                break;
        }
    }
}
