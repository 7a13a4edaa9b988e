/*
 * Sends one wuliao examine decision for SH200013View, and onSuccess forwards the reply list to the
 * view. No page state is kept. Failures go to the inherited onFailed, because this class does not
 * override it.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SH200013PresenterImpl extends AbstractPresenter implements SH200013Presenter{
    private Activity activity;

    private SH200013View mView;

    public SH200013PresenterImpl(Activity activity, SH200013View view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void WuliaoExamine(int id, int status, String dataIds, String examineSums, String remark) {
        // The loading indicator is shown on every call, with no AppContext.isShowToast check.
        mView.showLoading("正在加载中...");
        // id and status go as decimal strings, while dataIds and examineSums pass through
        // unchanged. The call runs on io and calls back on the main thread.
        ApiManager.getApiInstance().getBaseApiService().wuliaoExamine(String.valueOf(id), String.valueOf(status), dataIds, examineSums, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Must match the case label in onSuccess, which ignores any other tag.
                    onBaseSuccess(list, "wuliaoExamine");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "wuliaoExamine":
                mView.SH200013SuccessInfo(list);
                break;
        }
    }
}
