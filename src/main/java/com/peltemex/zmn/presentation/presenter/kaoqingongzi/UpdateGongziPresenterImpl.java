package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateGongziPresenterImpl extends AbstractPresenter implements UpdateGongziPresenter {

    private updateGongziView mView;
    private Activity activity;

    public UpdateGongziPresenterImpl(Activity context, updateGongziView villageView) {
        super(context, villageView);
        mView = villageView;
        this.activity = context;
    }

    @Override
    public void UpdateGongziEdit(int orgId, int userId, String basicGongzi, int status) {

        mView.showLoading("正在加载中...");

        // The request runs on the io scheduler, and success and failure are handled on the main
        // thread. Ints become decimal strings, e.g. orgId 12 becomes "12".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .updateUserGongZi(
                        String.valueOf(orgId),
                        String.valueOf(userId),
                        basicGongzi,
                        String.valueOf(status)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList, "kaoqinGongziUpdate"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // This case must equal the "kaoqinGongziUpdate" tag passed to onBaseSuccess; any other tag
        // is ignored.
        switch (tag) {
            case "kaoqinGongziUpdate":
                getSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the server response unchanged to the view.
     */
    private void getSuccessInfo(BaseList baseList) {
        mView.updateGongziSuccess(baseList);
    }
}
