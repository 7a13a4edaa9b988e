/*
 * Loads the details of one item for a given id and date query and hands them to the view.
 * ZuoYeDetailsQry shows the loading message and calls pzZuoYeQry. Each reply goes to onBaseSuccess
 * tagged "specWorkDetailsQry", and onSuccess matches that tag to forward the list to
 * ZuoYeDetailsSuccessInfo. Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZuoYeDetailsPresenterImpl extends AbstractPresenter implements ZuoYeDetailsPresenter {

    private ZuoYeDetailsPresenter.ZuoYeDetailsView mView;
    private Activity activity;

    public ZuoYeDetailsPresenterImpl(Activity activity, ZuoYeDetailsPresenter.ZuoYeDetailsView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    /**
     * The id is sent as its decimal string with dateQuery unchanged; the request runs on the io
     * scheduler and the reply is observed on the main thread.
     */
    @Override
    public void ZuoYeDetailsQry(int id, String dateQuery) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .pzZuoYeQry(String.valueOf(id), dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "specWorkDetailsQry"), this::onFailed);
    }

    /**
     * Only the "specWorkDetailsQry" tag reaches the view, and any other action string falls
     * through the switch and is ignored. The tag here and the one in ZuoYeDetailsQry must stay
     * identical.
     */
    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "specWorkDetailsQry":
                mView.ZuoYeDetailsSuccessInfo(list);
                break;
        }
    }

}
