/*
 * Deletes one expense record by id and reports the reply to the view. FeeDel shows a loading
 * message and sends FeeId as a decimal string to feeDel. The call runs on io and is observed on
 * the main thread. The reply goes to onBaseSuccess tagged "feeDel" and errors go to onFailed.
 * onSuccess forwards that tag to OnBXDelSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baoxiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 删除报销
 */
public class BXDelPresenterImpl extends AbstractPresenter implements BXDelPresenter {


    private Activity activity;
    private BXDelView mView;

    public BXDelPresenterImpl(Activity context, BXDelPresenter.BXDelView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }


    // 删除报销
    @Override
    public void FeeDel(int FeeId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .feeDel(String.valueOf(FeeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "feeDel"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag){
            // Only this tag reaches the view, so it must match the one used in FeeDel.
            case "feeDel":{
                mView.OnBXDelSuccessInfo(baseList);
                break;
            }

        }

    }

}
