/*
 * Loads the department user list and passes the BaseList to the ChooseView. DeptUserListQry shows
 * a loading message, makes the request on an IO thread and observes it on the main thread. Results
 * go to onBaseSuccess tagged deptUserListQry and errors to onFailed, and onSuccess calls
 * onChooseSuccess only for that tag.
 */
package com.peltemex.zmn.presentation.presenter.qingjia;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QJChoosePresenterImpl extends AbstractPresenter implements QJChoosePresenter {

    private QJChoosePresenter.ChooseView mView;
    private Activity activity;


    public QJChoosePresenterImpl(Activity activity, QJChoosePresenter.ChooseView view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;

    }


    @Override
    public void DeptUserListQry() {

        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptUserListQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {

                    // Keep this tag in step with the case in onSuccess, because any other tag is
                    // dropped by its default branch.
                    onBaseSuccess(baseList, "deptUserListQry");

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

            case "deptUserListQry":

                getSuccessInfo(baseList);

                return;

            default:
                break;

        }

    }

    private void getSuccessInfo(BaseList baseList) {

        mView.onChooseSuccess(baseList);

    }

}
