/*
 * Submits a new entry and returns the server's reply to the view. ZuoYeAdd shows a loading
 * message, calls addZuoYe with the fields and tags the reply "specWorkAdd"; errors go to the
 * inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZuoYeAddPresenterImpl extends AbstractPresenter implements ZuoYeAddPresenter {
    private Activity activity;
    private ZuoYeAddPresenter.ZuoYeAddView mView;

    public ZuoYeAddPresenterImpl(Activity activity, ZuoYeAddView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }


    @Override
    public void ZuoYeAdd(int deptId, String name, String sum, String dateStart, String dateEnd, String desc) {
        mView.showLoading("正在加载中...");
        // deptId becomes a decimal string, and the five strings go out unchanged in this order.
        // The call runs on io and reports on the main thread.
        ApiManager.getApiInstance().getBaseApiService().addZuoYe(String.valueOf(deptId),name,sum,dateStart,dateEnd,desc)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(resultData -> onBaseSuccess(resultData, "specWorkAdd"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // The reply is passed on only for the "specWorkAdd" tag, the one ZuoYeAdd uses; any other
        // tag is ignored.
        switch (methodName) {
            case "specWorkAdd":
                mView.OnZuoYeAddSuccessInfo(baseList);
                break;
        }

    }
}
