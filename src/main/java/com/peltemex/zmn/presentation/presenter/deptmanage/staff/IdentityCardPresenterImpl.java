/*
 * Looks up an ID card number through the main API service, sending the user id as a string, with
 * the request on an IO thread and the reply on the main thread. onSuccess hands the result to the
 * view when the tag is "identityCardQry", and errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IdentityCardPresenterImpl extends AbstractPresenter implements IdentityCardPresenter {

    private IdentityCardView mView;
    private Activity activity;

    public IdentityCardPresenterImpl(Activity activity, IdentityCardView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void IdentityCardQry(String identityCard, int userId) {
        mView.showLoading("正在加载中...");
        // identityCard is sent exactly as given, with no trimming or format check here; userId 0
        // is sent as "0".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .IdentityCardQry(identityCard, String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "identityCardQry");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "identityCardQry":
                mView.IdentityCardSuccessInfo(list);
                break;
        }
    }
}
