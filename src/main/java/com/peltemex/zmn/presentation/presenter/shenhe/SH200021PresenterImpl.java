/*
 * Submits one decision through kaoqinGongziExamine for SH200021View, and onSuccess passes the
 * reply to the view. No page state is kept, and errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SH200021PresenterImpl extends AbstractPresenter implements SH200021Presenter{
    private Activity activity;

    private SH200021View mView;

    public SH200021PresenterImpl(Activity activity, SH200021View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void GongziExamine(int id, int status, String remark) {
        // Shown on every call, with no AppContext.isShowToast check.
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().kaoqinGongziExamine(String.valueOf(id), String.valueOf(status) ,remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Must match the case label in onSuccess exactly, capitals included; other
                    // tags are ignored.
                    onBaseSuccess(list, "kaoQinGongziExamine");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "kaoQinGongziExamine":
                mView.SH200021SuccessInfo(list);
                break;
        }
    }
}
