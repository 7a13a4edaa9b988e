/*
 * Requests userInfoCheck for one user id and date and returns the BaseList to the view. A loading
 * message is shown first, and the id is sent as a decimal string (305 becomes "305"). The call
 * runs on an IO thread, and its result is observed on the main thread under the tag
 * "userInfoCheck". Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKKQInfoPresenterImpl extends AbstractPresenter implements XCSKKQInfoPresenter {

    private KaoqinInfoView mView;
    private Activity activity;

    public XCSKKQInfoPresenterImpl(Activity activity, KaoqinInfoView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void UserInfoCheck(int userid, String date) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .userInfoCheck(String.valueOf(userid), date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "userInfoCheck"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String method) {
        // Only the "userInfoCheck" tag is forwarded to onKaoqinInfoSuccess, so keep it equal to
        // the tag in the subscribe call.
        switch (method) {
            case "userInfoCheck":
                getSuccessInfo(info);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        this.mView.onKaoqinInfoSuccess(baseList);
    }

}
