/*
 * Sends one submission carrying location data and attached request bodies, then reports the server
 * reply to the view. ZuoYeDo shows the loading message and calls doZuoYe on the io scheduler, and
 * the reply is observed on the main thread. That reply goes to onBaseSuccess with the tag
 * "specWorkHandle", which onSuccess matches to call OnZuoYeDoSuccessInfo. A failed request goes to
 * onFailed instead.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZuoYeDoPresenterImpl extends AbstractPresenter implements ZuoYeDoPresenter {

    private ZuoYeDoPresenter.ZuoYeDoView mView;
    private Activity activity;

    public ZuoYeDoPresenterImpl(Activity activity, ZuoYeDoPresenter.ZuoYeDoView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    /**
     * type, dataId and deptId become decimal strings; the string arguments and params pass
     * through unchanged, in the order doZuoYe expects.
     */
    @Override
    public void ZuoYeDo(int type, int dataId,int deptId,String desc,String lat,String lon,String locationAddress, Map<String, RequestBody> params) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .doZuoYe(String.valueOf(type),String.valueOf(dataId),String.valueOf(deptId),desc,lat,lon,locationAddress, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "specWorkHandle"), this::onFailed);
    }

    /**
     * Any action other than "specWorkHandle" is silently dropped, since the switch has no default
     * case.
     */
    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "specWorkHandle":
                mView.OnZuoYeDoSuccessInfo(list);
                break;
        }
    }

}
