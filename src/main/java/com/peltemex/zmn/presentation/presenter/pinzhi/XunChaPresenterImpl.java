/*
 * Queries records for a department and date query and hands the reply to the view. XunChaQry shows
 * a loading message, calls pzXunChaQry and tags the reply "zhuguanInspectionQry" for
 * onBaseSuccess; errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XunChaPresenterImpl extends AbstractPresenter implements XunChaPresenter{
    private Activity activity;
    private XunChaPresenter.XunChaView mView;

    public XunChaPresenterImpl(Activity activity, XunChaView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }


    @Override
    public void XunChaQry(int deptId, String dateQuery) {
        mView.showLoading("正在加载中...");
        // deptId is sent as a decimal string. The request runs on io and the result arrives on
        // the main thread.
        ApiManager.getApiInstance().getBaseApiService().pzXunChaQry(String.valueOf(deptId),dateQuery)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(resultData -> onBaseSuccess(resultData, "zhuguanInspectionQry"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Only "zhuguanInspectionQry" reaches OnXunChaSuccessInfo; a different tag is dropped, and
        // a null tag throws in the string switch.
        switch (methodName) {
            case "zhuguanInspectionQry":
                mView.OnXunChaSuccessInfo(baseList);
                break;
        }

    }
}
