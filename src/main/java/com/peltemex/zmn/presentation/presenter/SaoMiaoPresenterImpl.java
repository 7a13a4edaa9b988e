/*
 * Sends a scanned data id to the base API service's saoyisao call and passes the BaseList to the
 * view through OnSaoSuccessInfo. A loading message is shown first; the request runs on RxJava's IO
 * scheduler and its result is observed on the Android main thread, with errors going to the
 * inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SaoMiaoPresenterImpl extends AbstractPresenter implements SaoMiaoPresenter {
    private Activity activity;
    /**
     * The same view passed to super, kept with its SaoView type so onSuccess can call
     * OnSaoSuccessInfo.
     */
    private SaoView mView;

    public SaoMiaoPresenterImpl(Activity activity, SaoView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void Saoyisao(int dataId) {
        mView.showLoading("正在加载中...");
        // dataId goes out via String.valueOf. The tag "saoyisao" must match the case in
        // onSuccess.
        ApiManager.getApiInstance().getBaseApiService()
                .saoyisao(String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "saoyisao"),
                        this::onFailed);

    }

    @Override
    public void onSuccess(BaseList result, String tag) {
        // Tags other than "saoyisao" leave the view uncalled, and a null tag would throw
        // NullPointerException from the string switch.
        switch (tag) {
            case "saoyisao":
                mView.OnSaoSuccessInfo(result);
                break;
        }
    }
}
