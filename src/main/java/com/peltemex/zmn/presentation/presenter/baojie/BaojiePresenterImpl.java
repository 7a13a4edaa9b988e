/*
 * Queries cleaning information for a date string and delivers the reply to the view. BaojieQry
 * shows a loading message and sends dateQuery to the service's BaojieQry. A reply goes to
 * onBaseSuccess tagged "baojieInfoQry" and an error goes to onFailed. onSuccess forwards only
 * results carrying that tag to OnBaojieQrySuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baojie;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 保洁信息查询 接口类
 */
public class BaojiePresenterImpl extends AbstractPresenter implements BaojiePresenter {


    private Activity activity;
    private BaojieQryView mView;


    public BaojiePresenterImpl(Activity context, BaojieQryView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }


    // 保洁信息查询
    @Override
    public void BaojieQry(String dateQuery) {
        mView.showLoading("正在加载中...");
        // dateQuery is passed through unchanged; the request runs on io and the reply arrives on
        // the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .BaojieQry(dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "baojieInfoQry"), this::onFailed);
    }



    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // The case label must match the tag set in BaojieQry; an unmatched tag leaves the view
        // untouched.
        switch (tag){
            case "baojieInfoQry":{
                mView.OnBaojieQrySuccessInfo(baseList);
                break;
            }

        }

    }

}
