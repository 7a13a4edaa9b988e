package com.peltemex.zmn.presentation.presenter.linshigong;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiediaoAddPresenterImpl extends AbstractPresenter implements JiediaoAddPresenter {

    private JiediaoAddView mView;
    private Activity activity;

    public JiediaoAddPresenterImpl(Activity activity, JiediaoAddView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void jiediaoAdd(int id, int type, int deptId, int post, int loanAmount, int leaveReason, String name, String gender,
                           String idCard, String phone, String address, String startTime, String endTime, String leaveRemark, Map<String, RequestBody> file) {
        mView.showLoading("正在加载中...");
        // Values are passed by position, and swapping two ints would still compile, so keep the
        // order id, type, deptId, post, loanAmount, leaveReason. A loanAmount of 500 is sent as
        // "500".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .JieDiaoAdd(String.valueOf(id), String.valueOf(type), String.valueOf(deptId), String.valueOf(post), String.valueOf(loanAmount), String.valueOf(leaveReason), name, gender, idCard, phone, address, startTime, endTime, leaveRemark, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "qingjiaInfoAdd");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String callPath) {
        // The tag qingjiaInfoAdd must match the one given to onBaseSuccess.
        switch (callPath) {
            case "qingjiaInfoAdd":
                getSuccessInfo(list);
                break;
        }
    }

    private void getSuccessInfo(BaseList list) {
        mView.JiediaoAddSuccess(list);
    }
}
