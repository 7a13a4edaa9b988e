package com.peltemex.zmn.presentation.presenter.jouranl;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功    能 : 全部收信
 */

public class AllReceiveListQryPresenterImpl extends AbstractPresenter implements AllReceiveListQryPresenter{

    private Activity activity;
    private AllReceiveView mView;

    public AllReceiveListQryPresenterImpl(Activity activity, AllReceiveView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    /**
     * dataId goes out as a decimal string with keyword unchanged. The request runs on the io
     * scheduler, and the result or error comes back on the Android main thread.
     */
    @Override
    public void AllReceiveListQry(int dataId, String keyword) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .allReceiveListQry(String.valueOf(dataId),keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "allReceiveListQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {

        // Only the tag "allReceiveListQry" reaches the view, so it must stay equal to the tag
        // given to onBaseSuccess above. Any other tag is ignored.
        switch (tag) {
            case "allReceiveListQry":
                getSuccessInfo(baseList);
                break;
        }

    }

    private void getSuccessInfo(BaseList baseList){
        mView.onAllReceiveSuccess(baseList);
    }
}
