/*
 * Fetches the detail record for a given id and passes the reply to the view. ShebeiWxDetail shows
 * a loading message, makes the request on an IO thread and returns the result on the main thread
 * under the tag "jiqiWeiXiuDetail". onSuccess matches that tag before calling
 * OnShebeiDetailsSuccessInfo, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.shebei;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WxDetailsPresenterImpl extends AbstractPresenter implements WxDetailsPresenter {

    private ShebeiView mView;
    private Activity activity;

    public WxDetailsPresenterImpl(Activity activity, ShebeiView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void ShebeiWxDetail(int id) {

        mView.showLoading("正在加载中...");
        // The id is sent as a decimal string, so 7 goes out as "7".
        ApiManager.getApiInstance().getBaseApiService().ShebeiWxDetail(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    onBaseSuccess(baseList, "jiqiWeiXiuDetail");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "jiqiWeiXiuDetail":
                mView.OnShebeiDetailsSuccessInfo(baseList);
        }
    }

}
