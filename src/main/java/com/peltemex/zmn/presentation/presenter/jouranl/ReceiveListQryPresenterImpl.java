package com.peltemex.zmn.presentation.presenter.jouranl;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功    能 : 收信列表
 */

public class ReceiveListQryPresenterImpl extends AbstractPresenter implements ReceiveListQryPresenter {

    private Activity activity;
    private ReceiveListView mView;

    public ReceiveListQryPresenterImpl(Activity activity, ReceiveListView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    /**
     * dataId and type are sent as decimal strings. The request runs on the io scheduler, and
     * callbacks return on the main thread, where the view may be touched.
     */
    @Override
    public void ReceiveListQry(int dataId,int type) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .receiveListQry(String.valueOf(dataId),String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "receiveListQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {

        // Only "receiveListQry" is handled, so the tag passed to onBaseSuccess must keep this
        // value or onReceiveListSuccess is never called.
        switch (tag) {
            case "receiveListQry":
                getSuccessInfo(baseList);
                break;
        }

    }

    private void getSuccessInfo(BaseList baseList){
        mView.onReceiveListSuccess(baseList);
    }
}
