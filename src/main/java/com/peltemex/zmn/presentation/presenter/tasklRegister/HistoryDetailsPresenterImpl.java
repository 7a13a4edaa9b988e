/*
 * Loads the history detail of one record through zuoyeRecordQry and shows it in a RecordView.
 * zuoyeRecordQry shows a loading message and sends the request with the tag "zuoyeRecordQry".
 * onSuccess hands a reply with that tag to getSuccessInfo, which calls onRecordSuccess.
 */
package com.peltemex.zmn.presentation.presenter.tasklRegister;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryDetailsPresenterImpl extends AbstractPresenter implements HistoryDetailsPresenter {
    private Activity activity;
    private RecordView mView;

    public HistoryDetailsPresenterImpl(Activity activity, RecordView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    /**
     * dataId is sent as the second argument, so 3 goes out as "3".
     */
    @Override
    public void zuoyeRecordQry(String dateQuery, int dataId) {
        // Shown before the request starts. The reply and any error then arrive on the main thread.
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .zuoyeRecordQry(dateQuery, String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list,"zuoyeRecordQry"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Any other tag is ignored.
        switch (tag) {
            case "zuoyeRecordQry":
                getSuccessInfo(list);
                break;
        }
    }

    /**
     * The only path from a reply to onRecordSuccess.
     */
    private void getSuccessInfo(BaseList list) {
        mView.onRecordSuccess(list);
    }
}
