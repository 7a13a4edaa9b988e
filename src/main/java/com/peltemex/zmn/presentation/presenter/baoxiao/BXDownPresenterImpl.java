/*
 * Loads the previous or next expense record (上一条/下一条) for the given a, m, dataId and uId. getDown
 * shows a loading message and sends the request through DownApiManager on the io scheduler,
 * observing it on the main thread. A reply goes to onBaseSuccess tagged "api/" and an error goes
 * to onFailed. onSuccess forwards that tag to OnBXDownSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baoxiao;

import android.app.Activity;

import com.peltemex.zmn.api.DownApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 上一条/下一条
 */
public class BXDownPresenterImpl extends AbstractPresenter implements BXDownPresenter {


    private Activity activity;
    private BXDownView mView;

    public BXDownPresenterImpl(Activity context, BXDownView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }
    //上一条/下一条
    @Override
    public void getDown(String a, String m, int dataId, int uId) {
        mView.showLoading("正在加载中...");
        // Goes through DownApiManager rather than ApiManager, with a and m passed in by the
        // caller. dataId and uId are sent as decimal strings.
        DownApiManager.getApiInstance().getBaseApiService()
                .BXDown(a,m,String.valueOf(dataId),String.valueOf(uId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "api/"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag){
            // This is the same "api/" string passed in getDown; changing one without the other
            // stops results reaching the view.
            case "api/":{
                mView.OnBXDownSuccessInfo(baseList);

                break;
            }
        }

    }

}
