/*
 * Queries leave information for one user and passes the BaseList to the QingjiaInfoQryView.
 * QingjiaInfoQry shows a loading message, runs the request on an IO thread and observes on the
 * main thread. Success goes to onBaseSuccess tagged qingjiaInfoQry and errors go to onFailed, and
 * onSuccess forwards only that tag through getSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.qingjia;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QingjiaInfoQryPresenterImpl  extends AbstractPresenter implements QingjiaInfoQryPresenter{

    private QingjiaInfoQryPresenter.QingjiaInfoQryView mView;
    private Activity activity;

    public QingjiaInfoQryPresenterImpl(Activity activity, QingjiaInfoQryPresenter.QingjiaInfoQryView view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;

    }

    @Override
    public void QingjiaInfoQry(int userId) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .qingjiaInfoQry(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {

                    // onSuccess switches on this tag, so a different string falls to its default
                    // branch and the view gets no result.
                    onBaseSuccess(baseList, "qingjiaInfoQry");

                }, throwable -> {

                    onFailed(throwable);

                });


    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        /**
         * 获取结果
         */
        switch (tag) {

            case "qingjiaInfoQry":

                getSuccessInfo(baseList);

                return;

            default:
                break;

        }

    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onQingjiaInfoQrySuccess(baseList);
    }
}
