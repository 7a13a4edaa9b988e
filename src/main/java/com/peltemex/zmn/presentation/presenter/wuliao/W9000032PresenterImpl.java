/*
 * Loads one record set by id on an IO thread and delivers the result to the view on the main
 * thread. The request and onSuccess are linked only by the tag string "orderBatchRecord", which
 * both places must spell the same way.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-签收入库记录
 */
public class W9000032PresenterImpl extends AbstractPresenter implements W9000032Presenter {

    private W9000032View mView;
    private Activity activity;

    public W9000032PresenterImpl(Activity act, W9000032View thisView) {
        super(act, thisView);
        // The view is kept here with its specific type so onSuccess can call W9000032SuccessInfo;
        // super receives the same view and activity.
        this.mView = thisView;
        this.activity = act;
    }

    @Override
    public void WlorderBatchRecord(int dataId) {
        // The loading message is shown before the request starts. The int id is then sent as its
        // decimal string, so 42 becomes "42".
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().orderBatchRecord(String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "orderBatchRecord"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList success, String api) {
        // Any tag not listed falls through the switch with no effect, and a null tag would make
        // the String switch throw NullPointerException.
        switch (api) {
            case "orderBatchRecord":
                mView.W9000032SuccessInfo(success);
                break;
        }
    }
}
