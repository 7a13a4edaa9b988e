/*
 * Deletes a leave record by id and reports the BaseList to the QingjiaDelView. QingjiaDel shows a
 * loading message, sends the id as a decimal string on an IO thread and observes on the main
 * thread. Results go to onBaseSuccess tagged delQingjia and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.qingjia;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QingjiaDelPresenterImpl extends AbstractPresenter implements QingjiaDelPresenter{

    private QingjiaDelPresenter.QingjiaDelView mView;
    private Activity activity;

    public QingjiaDelPresenterImpl(Activity activity, QingjiaDelPresenter.QingjiaDelView view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;

    }

    @Override
    public void QingjiaDel(int id) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .qingjiaDel(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {

                    // This tag must equal the delQingjia case in onSuccess, which calls
                    // QingjiaDelSuccessInfo, and other tags reach only the default branch.
                    onBaseSuccess(baseList, "delQingjia");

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

            case "delQingjia":

                mView.QingjiaDelSuccessInfo(baseList);

                break;

            default:
                break;

        }

    }
}
