/*
 * Sends a delete for one sign-in record identified by type and dataId, on an IO thread, with the
 * reply observed on the main thread. onSuccess passes the reply to the view when the tag is
 * "delQiandao", and failures go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.morning;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QiandaoDelPresenterImpl extends AbstractPresenter implements QiandaoDelPresenter {

    private QiandaoDelView mView;
    private Activity activity;

    public QiandaoDelPresenterImpl(Activity activity, QiandaoDelView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void DelQiandao(int type, int dataId) {
        mView.showLoading("正在加载中...");
        // Both ints go out as decimal strings, so type 2 and dataId 315 become "2" and "315".
        ApiManager.getApiInstance().getBaseApiService()
                .delQiandao(String.valueOf(type), String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "delQiandao"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "delQiandao":
                mView.QiandaoDelSuccessInfo(baseList);
                break;
        }
    }
}
