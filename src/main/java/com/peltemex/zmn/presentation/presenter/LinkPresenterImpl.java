/*
 * Queries links from the base API service for a given type and passes the BaseList to the view
 * through OnLinkSuccessInfo. A loading message is shown first; the call runs on the IO scheduler
 * and is observed on the Android main thread, with errors sent to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LinkPresenterImpl extends AbstractPresenter implements LinkPresenter {
    private Activity activity;
    private LinkView mView;

    public LinkPresenterImpl(Activity activity, LinkView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void QueryLink(int type) {
        mView.showLoading("正在加载中...");
        // type goes out as its decimal string, e.g. 3 becomes "3", with the literal "android" as
        // the second argument.
        ApiManager.getApiInstance().getBaseApiService()
                .queryLink(String.valueOf(type),"android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "queryLink"),
                        this::onFailed);

    }

    @Override
    public void onSuccess(BaseList result, String tag) {
        // Only the tag "queryLink" used in QueryLink reaches the view; other tags are ignored.
        switch (tag) {
            case "queryLink":
                mView.OnLinkSuccessInfo(result);
                break;
        }
    }
}
