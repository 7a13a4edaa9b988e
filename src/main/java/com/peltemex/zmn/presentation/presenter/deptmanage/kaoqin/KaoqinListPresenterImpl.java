/*
 * Sends a department's attendance query through the shared API service and routes the reply to the
 * view by a tag string, with failures going to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinListPresenterImpl extends AbstractPresenter implements KaoqinListPresenter {

    private KaoqinListView mView;
    private Activity activity;

    public KaoqinListPresenterImpl(Activity activity, KaoqinListView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void KaoqinListQry(int deptId, String dateQuery) {
        mView.showLoading("正在加载中...");
        // The call runs on an IO thread and results return on the main thread, so the view
        // callbacks may update widgets; deptId 7 is sent as "7".
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinListQry(String.valueOf(deptId), dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoqinListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            // Must match the tag that KaoqinListQry hands to onBaseSuccess; any other tag falls
            // through the switch without a view call.
            case "kaoqinListQry":
                mView.KaoqinListSuccessInfo(baseList);
                break;
        }
    }
}
