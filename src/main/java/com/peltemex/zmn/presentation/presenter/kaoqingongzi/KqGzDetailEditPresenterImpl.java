package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KqGzDetailEditPresenterImpl extends AbstractPresenter implements KqGzDetailEditPresenter {
    private kqGzDetailEditView mView;
    private Activity activity;
    public KqGzDetailEditPresenterImpl(Activity context, kqGzDetailEditView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    /**
     * kqItemId, StartTime and state become decimal strings (for example state 1 is sent as "1").
     * postId, userName, mobile, departName, salary and innerRemark are passed exactly as received.
     */
    @Override
    public void KqGzDetailEdit(int kqItemId, int StartTime, int state , String postId, String userName, String mobile, String departName, String salary, String innerRemark) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .updateUserKaoqin(String.valueOf(kqItemId), String.valueOf(StartTime), String.valueOf(state), postId, userName, mobile, departName, salary, innerRemark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kzBaseList -> onBaseSuccess(kzBaseList, "kaoqinUserUpdate"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String apiTag) {
        switch (apiTag) {
            // A reply tagged "kaoqinUserUpdate" goes through getSuccessInfo, which forwards it to
            // the view unchanged. The tag must stay identical to the one in KqGzDetailEdit.
            case "kaoqinUserUpdate":
                getSuccessInfo(baseList);
                break;
        }
    }
    /**
     * 修改成功信息
     *
     * @param baseList 修改成功信息
     */
    private void getSuccessInfo(BaseList baseList) {
        mView.kqGzDetailEditSuccess(baseList);

    }
}
