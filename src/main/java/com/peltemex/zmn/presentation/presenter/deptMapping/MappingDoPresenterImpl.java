/*
 * Sends the entry id and type as strings, and idStr unchanged, to jcdLinkedChange on the IO
 * scheduler. On the main thread, a success tagged "jcdLinkedChange" reaches OnMappingDoSuccessInfo
 * and an error goes to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptMapping;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MappingDoPresenterImpl extends AbstractPresenter implements MappingDoPresenter {

    private MappingDoView mView;
    private Activity activity;

    public MappingDoPresenterImpl(Activity activity, MappingDoView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void JcdLinkedChange(int dataId, int type, String idStr) {
        mView.showLoading("正在加载中...");
        // idStr is sent exactly as the caller built it, so the comma after each id, as in "3,8,",
        // must already be present.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .jcdLinkedChange(String.valueOf(dataId), String.valueOf(type), idStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "jcdLinkedChange");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        // Other tags are ignored.
        switch (action) {
            case "jcdLinkedChange":
                mView.OnMappingDoSuccessInfo(list);
                break;
        }
    }
}
