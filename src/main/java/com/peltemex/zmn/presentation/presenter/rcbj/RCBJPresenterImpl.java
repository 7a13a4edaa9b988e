/*
 * Loads one list for a deptId and a date filter and hands the reply to the view's DeptSuccessInfo.
 * BaojieListQry shows a loading message, subscribes on the io scheduler and observes on the main
 * thread. Success carries the tag "baojieListQry", which onSuccess matches before calling the
 * view, and failures go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.rcbj;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RCBJPresenterImpl extends AbstractPresenter implements RCBJPresenter {
    /**
     * The field keeps its DeptView type because DeptSuccessInfo is declared on DeptView.
     */
    private DeptView mDeptView;
    private Activity activity;

    public RCBJPresenterImpl(Activity activity, DeptView view) {
        super(activity, view);
        mDeptView = view;
        this.activity = activity;
    }

    @Override
    public void BaojieListQry(int deptId, String dateQuery) {
        mDeptView.showLoading("正在加载中...");
        // The deptId is sent as a decimal string and dateQuery as given. This presenter keeps no
        // page state.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .baojieListQry(String.valueOf(deptId),dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "baojieListQry"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String typeTag) {
        switch (typeTag) {
            case "baojieListQry":
                mDeptView.DeptSuccessInfo(baseList);
                break;
        }
    }

}
