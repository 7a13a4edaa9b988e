/*
 * Submits nine values through updateUserKaoqin and tells a kqGzDetailEditView when the reply
 * arrives. KqGzDetailEdit shows a loading message and runs the call on the io scheduler, and the
 * main-thread result goes to the inherited onBaseSuccess tagged "kaoqinUserUpdate". onSuccess
 * matches that tag and calls getSuccessInfo, which passes the list to kqGzDetailEditSuccess, and
 * errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KqGzDetailEditPresenterImpl extends AbstractPresenter implements KqGzDetailEditPresenter {
    private kqGzDetailEditView mView;
    private Activity activity;
    public KqGzDetailEditPresenterImpl(Activity context, kqGzDetailEditView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    /**
     * dataId, deptId and userId become decimal strings (for example userId 1 is sent as "1").
     * dateQuery, banciIdStr, banciWorkStr, itemIdStr, itemValueStr and desc are passed exactly as
     * received.
     */
    @Override
    public void KqGzDetailEdit(int dataId, int deptId, int userId , String dateQuery, String banciIdStr, String banciWorkStr, String itemIdStr, String itemValueStr, String desc) {
        mView.showLoading("正在加载中...");
        // Argument order must line up with updateUserKaoqin's parameters; all nine values are
        // strings by this point, so a swapped pair would still compile.
        ApiManager.getApiInstance().getBaseApiService()
                .updateUserKaoqin(String.valueOf(dataId), String.valueOf(deptId), String.valueOf(userId), dateQuery, banciIdStr, banciWorkStr, itemIdStr, itemValueStr, desc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kzBaseList -> onBaseSuccess(kzBaseList, "kaoqinUserUpdate"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String apiTag) {
        switch (apiTag) {
            case "kaoqinUserUpdate":
                getSuccessInfo(baseList);
                break;
        }
    }
    /**
     * 修改成功信息
     *
     * @param baseList 修改成功信息
     */
    private void getSuccessInfo(BaseList baseList) {
        mView.kqGzDetailEditSuccess(baseList);

    }
}
