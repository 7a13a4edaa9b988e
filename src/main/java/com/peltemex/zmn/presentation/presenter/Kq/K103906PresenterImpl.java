/*
 * Submits an edit of one day's attendance information and reports the reply to the view.
 * KaoqinDayInfoEdit shows a loading message and sends userId, deptId and type as decimal strings.
 * The other eight arguments are forwarded unchanged, in order. The call runs on an IO thread and
 * is observed on the main thread. A reply is tagged "kaoqinDayInfoEdit" for onSuccess, and a
 * failure goes to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改考勤日信息
 */
public class K103906PresenterImpl extends AbstractPresenter implements K103906Presenter {

    private K103906Presenter.K103906View mView;
    private Activity activity;

    public K103906PresenterImpl(Activity activity, K103906View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void KaoqinDayInfoEdit(int userId, int deptId, String dateQuery, int type, String shiftIdStr, String typeIdStr, String timeStr, String desc, String jijianIdStr, String jijianStr) {
        mView.showLoading("正在加载中...");
        // The six String arguments from shiftIdStr to jijianStr run back to back, so the compiler
        // cannot catch a swap; keep this order aligned with the service method.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoqinDayInfoEdit(String.valueOf(userId), String.valueOf(deptId), dateQuery, String.valueOf(type), shiftIdStr, typeIdStr, timeStr, desc, jijianIdStr, jijianStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoqinDayInfoEdit"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String reqType) {
        switch (reqType) {
            case "kaoqinDayInfoEdit":
                mView.K103906SuccessInfo(baseList);
                break;
        }
    }
}
