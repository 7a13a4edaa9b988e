package com.peltemex.zmn.presentation.presenter.qianpi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for the qianpiAdd request; unlike the others, it keeps its view in mStaffPhoView.
 */
public class QPAddPresenterImpl extends AbstractPresenter implements QPAddPresenter {

    private QPAddPresenter.QPAddoView mStaffPhoView;
    private Activity activity;

    public QPAddPresenterImpl(Activity activity, QPAddoView mStaffPhoView) {
        super(activity, mStaffPhoView);
        this.mStaffPhoView = mStaffPhoView;
        this.activity = activity;
    }

    /**
     * The three ints become decimal strings; title, detailTypes, content, times and params pass as
     * given, so their order must match qianpiAdd.
     */
    @Override
    public void QianpiAdd(int qianpiId,int id , int typeId, String title, String detailTypes, String content, String times, Map<String, RequestBody> params) {
        mStaffPhoView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .qianpiAdd(String.valueOf(qianpiId),String.valueOf(id), String.valueOf(typeId), title, detailTypes, content, times, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "qianpiAdd"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        // Only the "qianpiAdd" tag reaches OnQPAddSuccessInfo.
        switch (action) {
            case "qianpiAdd":
                mStaffPhoView.OnQPAddSuccessInfo(list);
                break;
        }
    }
}
