/*
 * Sends the four userCenter strings unchanged to the other API service rather than the base one,
 * and reports the resulting BaseList to the view through centerSuccess. A loading message is shown
 * first; the call runs on RxJava's IO scheduler and is observed on the Android main thread. Errors
 * go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter;

import android.app.Activity;

import com.peltemex.zmn.api.OtherApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CenterPresenterImpl extends AbstractPresenter implements CenterPresenter{
    /**
     * The same view object passed to super, kept here with its CenterView type so onSuccess can
     * call centerSuccess.
     */
    private CenterView mCenterView;
    private Activity activity;

    public CenterPresenterImpl(Activity activity, CenterView centerView) {
        super(activity,centerView);
        this.mCenterView = centerView;
        this.activity = activity;
    }

    @Override
    public void userCenter(String a, String m, String userName, String password) {
        mCenterView.showLoading("正在登录...");
        OtherApiManager.getApiInstance().getOtherApiService()
                .center(a,m,userName,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "api/"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList result, String tag) {
        // Matches the "api/" tag passed in userCenter; a different tag leaves the view uncalled.
        switch (tag){
            case "api/":
                mCenterView.centerSuccess(result);
                break;
        }
    }
}
