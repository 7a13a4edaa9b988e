/*
 * Saves an allocation order on an IO thread and passes the reply to the view on the main thread.
 * onSuccess routes the reply by the tag "wuliaoAllotAdd".
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-调拨单保存
 */
public class WlAllotAddPresenterImpl extends AbstractPresenter implements WlAllotAddPresenter {

    private WlAllotAddView mView;
    private Activity activity;

    public WlAllotAddPresenterImpl(Activity act, WlAllotAddView thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoAllotAdd(int allotId, int deptId, int recevieDeptId, String desc, String dataIdStr, String sumStr) {
        mView.showLoading("正在加载中...");
        // allotId, deptId and recevieDeptId become decimal strings, so 0, 5 and 9 go out as "0",
        // "5" and "9". desc, dataIdStr and sumStr are forwarded as the caller built them.
        ApiManager.getApiInstance().getBaseApiService().wuliaoAllotAdd(String.valueOf(allotId), String.valueOf(deptId), String.valueOf(recevieDeptId), desc, dataIdStr, sumStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoAllotAdd"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Tags other than "wuliaoAllotAdd" have no effect.
        switch (api) {
            case "wuliaoAllotAdd":
                mView.WlAllotAddSuccessInfo(success);
                break;
        }
    }
}
