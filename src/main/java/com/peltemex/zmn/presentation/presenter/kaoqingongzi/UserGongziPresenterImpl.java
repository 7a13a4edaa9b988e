/*
 * Implements UserGongziPresenter. BasicGongziSet shows loading and sends deptId and keyword to
 * kaoqinGongziSet on an io thread. A success tagged basicGongziSet is delivered on the main thread
 * to UserGongziSuccessInfo, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserGongziPresenterImpl extends AbstractPresenter implements UserGongziPresenter {

    private UserGongziView mView;
    private Activity activity;

    public UserGongziPresenterImpl(Activity context, UserGongziView view) {
        super(context, view);
        mView = view;
        this.activity = context;
    }

    @Override
    public void BasicGongziSet(int deptId, String keyword) {

        mView.showLoading("正在加载中...");

        // subscribeOn moves the call to the io scheduler, and observeOn brings both the result and
        // the error back to the main thread, where the view can be touched.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoqinGongziSet(
                        String.valueOf(deptId),
                        keyword

                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList, "basicGongziSet"),
                        this::onFailed
                );

    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Tags other than basicGongziSet are ignored.
        switch (tag) {
            case "basicGongziSet":
                mView.UserGongziSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }


}
