/*
 * Loads one user's detail record for a department and date and gives it to the view. The call
 * shows loading first and passes the result to onBaseSuccess tagged userGongziKaoqinDetails.
 * onSuccess forwards a BaseList to K103609SuccessInfo only under that tag. Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103609PresenterImpl extends AbstractPresenter implements K103609Presenter{


    private Activity activity;
    private K103609Presenter.K103609View mView;
    public K103609PresenterImpl(Activity context, K103609View view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void UserGongziKaoqinDetails(int deptId, int userId, String date) {
        mView.showLoading("正在加载中...");
        // deptId and userId become strings, e.g. userId 8 becomes "8". The request runs on io and
        // the result arrives on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .userGongziKaoqinDetails(String.valueOf(deptId),String.valueOf(userId),date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Must equal the case label in onSuccess.
                    onBaseSuccess(list,"userGongziKaoqinDetails");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String type) {
        switch (type) {
            // A result under any other key is dropped.
            case "userGongziKaoqinDetails":
                mView.K103609SuccessInfo(list);
                break;
        }
    }
}
