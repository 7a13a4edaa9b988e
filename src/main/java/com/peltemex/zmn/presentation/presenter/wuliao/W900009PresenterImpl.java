/*
 * Sends deptId, materialId and sum as strings on an IO thread and delivers the reply on the main
 * thread. There, onSuccess forwards it to W900009SuccessInfo under the tag "wuliaoAddCar". No
 * loading message is shown before this request.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-加入购物车
 */
public class W900009PresenterImpl extends AbstractPresenter implements W900009Presenter {

    private W900009View mView;
    private Activity activity;


    public W900009PresenterImpl(Activity act, W900009View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
    }


    /**
     * sum is passed straight through; this presenter keeps no page counter.
     */
    @Override
    public void WuliaoAddCar(int deptId,int materialId, int sum) {
        // Nothing signals progress here, so the view sees no change until a reply or a failure is
        // delivered.
        ApiManager.getApiInstance().getBaseApiService().wuliaoAddCar(String.valueOf(deptId), String.valueOf(materialId), String.valueOf(sum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoAddCar"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList success, String api) {
        switch (api) {
            case "wuliaoAddCar":
                mView.W900009SuccessInfo(success);
                break;
        }
    }

}
