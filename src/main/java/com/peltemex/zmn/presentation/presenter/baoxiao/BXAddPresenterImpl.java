/*
 * Submits an expense claim (报销申请) with its amounts, type and description fields, the image ids to
 * delete, the department and the multipart attachments. FeiYongApplyAdd shows a loading message
 * and calls feiYongApplyAdd off the main thread. It routes the reply to onBaseSuccess tagged
 * "feiYongApplyAdd" and an error to onFailed. onSuccess sends that tag through getSuccessInfo to
 * the view's onBXAddSuccess.
 */
package com.peltemex.zmn.presentation.presenter.baoxiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 报销申请 接口
 */
public class BXAddPresenterImpl extends AbstractPresenter implements BXAddPresenter {

    private Activity activity;
    private BXAddView mView;

    public BXAddPresenterImpl(Activity context, BXAddView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }


    @Override
    public void FeiYongApplyAdd(int dataId, String allMoney, String nameStr, String typeIdStr, String moneyStr, String descriptionsStr, String delImgIdStr, int deptId,Map<String, RequestBody> attachment) {
        mView.showLoading("正在加载中...");
        // dataId and deptId are sent as decimal strings, the other fields and the attachment map
        // as given. The request runs on io and the reply comes back on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .feiYongApplyAdd(String.valueOf(dataId), allMoney, nameStr,  typeIdStr, moneyStr, descriptionsStr, delImgIdStr, String.valueOf(deptId),attachment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "feiYongApplyAdd"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            // This label must equal the tag given in FeiYongApplyAdd; any other tag reaches
            // neither getSuccessInfo nor the view.
            case "feiYongApplyAdd": {
                getSuccessInfo(baseList);
                break;
            }
        }

    }
    /**
     * Forwards the reply unchanged to onBXAddSuccess on the view held since construction.
     */
    private void getSuccessInfo(BaseList baseList) {
        mView.onBXAddSuccess(baseList);
    }
}
