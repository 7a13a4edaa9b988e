/*
 * Loads a material's details on an IO thread and delivers them to the view on the main thread.
 * onSuccess routes the reply by the tag "wuliaoDetailInfo".
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-物料详情
 */
public class WlDetailInfoPresenterImpl extends AbstractPresenter implements WlDetailInfoPresenter {

    private WlDetailInfoView mView;
    private Activity activity;

    public WlDetailInfoPresenterImpl(Activity act, WlDetailInfoView thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoDetailInfo(int deptId, int materialId) {
        mView.showLoading("正在加载中...");
        // Both ids are sent as decimal strings, so deptId 2 and materialId 40 become "2" and "40".
        ApiManager.getApiInstance().getBaseApiService().wuliaoDetailInfo(String.valueOf(deptId), String.valueOf(materialId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoDetailInfo"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Other tags fall through the switch without effect.
        switch (api) {
            case "wuliaoDetailInfo":
                mView.WlDetailInfoSuccessInfo(success);
                break;
        }
    }
}
