/*
 * Submits a review for one record through shebeiWxExamine and hands the reply to a ShebeiWxView.
 * ShebeiWxExamine shows a loading message and tags the request "weixiuExamine". onSuccess calls
 * SubmitSbWxSuccessInfo only for that tag.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitShebeiWxPresenterImpl extends AbstractPresenter implements SubmitShebeiWxPresenter {
    private Activity activity;
    private ShebeiWxView mView;
    public SubmitShebeiWxPresenterImpl(Activity activity, ShebeiWxView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void ShebeiWxExamine(int id, int status, String remark) {
        mView.showLoading("正在加载中...");
        // id and status are sent as decimal strings, so id 12 goes out as "12". The reply comes
        // back on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .shebeiWxExamine(String.valueOf(id),String.valueOf(status),remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list,"weixiuExamine"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // The tag "weixiuExamine" differs from the method name, and the two literals must stay
        // equal for the view to be called.
        switch (tag){
            case "weixiuExamine":
                mView.SubmitSbWxSuccessInfo(list);
                break;
        }

    }
}
