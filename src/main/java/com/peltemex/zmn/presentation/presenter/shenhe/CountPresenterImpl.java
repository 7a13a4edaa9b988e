/*
 * Requests the counts on an IO thread after showing a loading message and handles the reply on the
 * main thread. The reply is tagged "gongziMenuList", the only tag onSuccess passes on to
 * CountSuccessInfo, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CountPresenterImpl extends AbstractPresenter implements CountPresenter {

    private CountView mView;
    private Activity activity;

    public CountPresenterImpl(Activity activity, CountView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void ExamineCountQry() {

        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().ExamineCountQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    // This must match the case label in onSuccess exactly, including letter case,
                    // because the switch compares strings.
                    onBaseSuccess(baseList, "gongziMenuList");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "gongziMenuList":
                mView.CountSuccessInfo(baseList);
        }
    }

}
