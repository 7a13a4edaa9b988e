/*
 * Loads one record's details and returns them to the view. XunChaDetailsQry shows a loading
 * message, calls pzXunChaDel and tags the reply "zgJianChaDetailsQry"; errors go to the inherited
 * onFailed. onSuccess forwards to XunChaDetailsSuccessInfo only for that same tag.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XunChaDetailsPresenterImpl extends AbstractPresenter implements XunChaDetailsPresenter{
    private Activity activity;
    private XunChaDetailsPresenter.XunChaDetailsView mView;

    public XunChaDetailsPresenterImpl(Activity activity, XunChaDetailsView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }


    @Override
    public void XunChaDetailsQry(int dataId, String dateQuery) {
        mView.showLoading("正在加载中...");
        // dataId is sent as a decimal string. The call runs on io and its callbacks run on the
        // main thread.
        ApiManager.getApiInstance().getBaseApiService().pzXunChaDel(String.valueOf(dataId),dateQuery)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(resultData -> onBaseSuccess(resultData, "zgJianChaDetailsQry"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Any other tag is ignored, so this string and the one in XunChaDetailsQry have to change
        // together.
        switch (methodName) {
            case "zgJianChaDetailsQry":
                mView.XunChaDetailsSuccessInfo(baseList);
                break;
        }

    }
}
