/*
 * Sends the hide flag for one material on an IO thread and reports the reply to the view on the
 * main thread. onSuccess matches the reply by the tag "wuliaoSetHide".
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-入库记录-隐藏物料
 */
public class W900017PresenterImpl extends AbstractPresenter implements W900017Presenter {

    private W900017View mView;
    private Activity activity;

    public W900017PresenterImpl(Activity act, W900017View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WuliaoSetHide(int deptId, int materialId, int isHide) {
        mView.showLoading("正在加载中...");
        // isHide goes out as its decimal string, so 1 becomes "1" and 0 becomes "0"; deptId and
        // materialId are converted the same way. No range check happens here.
        ApiManager.getApiInstance().getBaseApiService().wuliaoSetHide(String.valueOf(deptId), String.valueOf(materialId), String.valueOf(isHide))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoSetHide"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Unknown tags are ignored, so renaming the tag at subscription without changing this case
        // would leave the view without a callback.
        switch (api) {
            case "wuliaoSetHide":
                mView.W900017SuccessInfo(success);
                break;
        }
    }
}
