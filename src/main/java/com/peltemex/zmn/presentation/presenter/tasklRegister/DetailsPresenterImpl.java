package com.peltemex.zmn.presentation.presenter.tasklRegister;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one page of zuoyeDetailQry results for DetailsView.
 */
public class DetailsPresenterImpl extends AbstractPresenter implements DetailsPresenter {
    private Activity activity;
    private DetailsView mView;

    public DetailsPresenterImpl(Activity activity, DetailsView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void zuoyeDetailQry(int id, int type, String timeStr, int ggId) {
        mView.showLoading("正在加载中...");
        // The argument order is id, type, timeStr, ggId, so type 2 and ggId 10 go out as "2" and
        // "10". The call runs on the IO pool and the reply is delivered on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .zuoyeDetailQry(String.valueOf(id), String.valueOf(type), timeStr, String.valueOf(ggId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "zuoyeDetailQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Only the "zuoyeDetailQry" tag reaches getSuccessInfo.
        switch (tag) {
            case "zuoyeDetailQry":
                getSuccessInfo(list);
                break;
        }
    }

    private void getSuccessInfo(BaseList list) {
        mView.onDetailsSuccess(list);
    }
}
