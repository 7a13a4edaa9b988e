/*
 * Fetches user info with no parameters and hands the response to the view. getOneInfo shows the
 * loading indicator, runs the request on an IO thread and observes it on the main thread. The tag
 * "userinfo" routes the result through onSuccess to onOneSuccess.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OnePresenterImpl extends AbstractPresenter implements OnePresenter {

    private OneView mOneView;
    private Activity activity;

    public OnePresenterImpl(Activity context, OneView oneView) {
        super(context, oneView);
        mOneView=oneView;
        activity=context;
    }

    @Override
    public void getOneInfo() {
        mOneView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .userinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "userinfo"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {
        // A tag other than "userinfo" matches no case, so the view is not called.
        switch (tag) {
            case "userinfo":
                getSuccessInfo(model);
                break;

        }
    }

    private void getSuccessInfo(BaseList model) {
        mOneView.onOneSuccess(model);
    }


}
