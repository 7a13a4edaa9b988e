/*
 * Runs one query by department and date query and hands the reply to the view. KeSuQry shows a
 * loading message, calls keSuQry and tags the reply "kehuTousuQry" for onBaseSuccess; errors go to
 * the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KeSuPresenterImpl extends AbstractPresenter implements KeSuPresenter{
    private Activity activity;
    private KeSuPresenter.KeSuQryView mView;

    public KeSuPresenterImpl(Activity activity, KeSuQryView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void KeSuQry(int deptId, String dateQuery) {
        mView.showLoading("正在加载中...");
        // deptId is sent as a decimal string. The request runs on io and the result arrives on
        // the main thread.
        ApiManager.getApiInstance().getBaseApiService().keSuQry(String.valueOf(deptId),dateQuery)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(resultData -> onBaseSuccess(resultData, "kehuTousuQry"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Only the "kehuTousuQry" tag reaches OnKeSuQrySuccessInfo, so it must match the tag used
        // in KeSuQry; other tags are ignored.
        switch (methodName) {
            case "kehuTousuQry":
                mView.OnKeSuQrySuccessInfo(baseList);
                break;
        }

    }
}
