/*
 * Fetches the details of one leave record and passes the BaseList to the QingjiaDetailsView.
 * QingjiaDetailQry shows a loading message, sends the id as a decimal string on an IO thread and
 * observes on the main thread. Success goes to onBaseSuccess tagged qingjiaDetailInfoQry and
 * errors go to onFailed, and onSuccess forwards only that tag.
 */
package com.peltemex.zmn.presentation.presenter.qingjia;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QingjiaDetailsPresenterImpl extends AbstractPresenter implements QingjiaDetailsPresenter {

    private QingjiaDetailsPresenter.QingjiaDetailsView mView;
    private Activity activity;

    public QingjiaDetailsPresenterImpl(Activity activity, QingjiaDetailsPresenter.QingjiaDetailsView view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;

    }

    @Override
    public void QingjiaDetailQry(int id) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .qingjiaDetailQry(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {

                    // Renaming this tag requires the same change to the case in onSuccess,
                    // otherwise the details never reach the view.
                    onBaseSuccess(baseList, "qingjiaDetailInfoQry");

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

            case "qingjiaDetailInfoQry":

                getSuccessInfo(baseList);

                return;

            default:
                break;

        }

    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onQingjiaDetailsSuccess(baseList);
    }
}
