/*
 * Fetches details for an id and a date filter and passes the reply list to RCBJDSuccessInfo.
 * JianchaInfoDetail shows a loading message before it subscribes. The subscription tags its
 * success as "jianchaInfoDetail" and sends errors to the inherited onFailed, and onSuccess uses
 * that tag to pick the view callback.
 */
package com.peltemex.zmn.presentation.presenter.rcbj;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RCBJDetailsPresenterImpl extends AbstractPresenter implements RCBJDetailsPresenter {
    private RCBJView mView;
    private Activity activity;

    public RCBJDetailsPresenterImpl(Activity activity, RCBJView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void JianchaInfoDetail(int id, String dateQuery) {
        mView.showLoading("正在加载中...");
        // The id becomes a decimal string and dateQuery is sent as given. Network work runs on io,
        // callbacks on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .jianchaInfoDetail(String.valueOf(id), dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "jianchaInfoDetail"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String typeTag) {
        // A null typeTag would throw NullPointerException in this string switch, and an unknown
        // tag is ignored.
        switch (typeTag) {
            case "jianchaInfoDetail":
                mView.RCBJDSuccessInfo(baseList);
                break;
        }
    }
}
