/*
 * Sends a new cleaning work record to the server and reports the reply to the view. BaojieAdd
 * shows a loading message and builds the request with type and dataId as decimal strings. It runs
 * the request on the io scheduler and observes it on the main thread. A reply goes to
 * onBaseSuccess tagged "addZuoye" and an error goes to onFailed. onSuccess then routes that tag to
 * OnBaojieAddSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baojie;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 保洁作业添加
 */
public class BaojieAddPresenterImpl extends AbstractPresenter implements BaojieAddPresenter {

    private Activity activity;
    /**
     * mView is the view passed to the constructor, and both BaojieAdd and onSuccess report to it.
     */
    private BaojieAddView mView;

    public BaojieAddPresenterImpl(Activity context, BaojieAddView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }

    @Override
    public void BaojieAdd(int type, String timeStr, int dataId, String desc, String lat, String lon, String locationAddress,Map<String, RequestBody> attachment) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .baojieAdd(String.valueOf(type), timeStr, String.valueOf(dataId), desc, lat, lon, locationAddress,attachment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "addZuoye"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "addZuoye": {
                mView.OnBaojieAddSuccessInfo(baseList);
            }
        }


    }

}
