/*
 * Sends a date string and three int ids through kqGzKaoqinMingxiQry and reports the reply to a
 * kaoqinMingxiView. kaoqinMingxiQuery shows a loading message, converts deptId, userId and dataId
 * to decimal strings and runs on the io scheduler. The main-thread result goes to onBaseSuccess
 * tagged "kaoqinUserBanciQry", which onSuccess forwards to kaoqinMingxiSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinMingxiPresenterImpl extends AbstractPresenter implements KaoqinMingxiPresenter {
    private kaoqinMingxiView mView;
    private Activity activity;
    public KaoqinMingxiPresenterImpl(Activity context, kaoqinMingxiView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    @Override
    public void kaoqinMingxiQuery(String dateQuery, int deptId, int userId,int dataId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .kqGzKaoqinMingxiQry(dateQuery, String.valueOf(deptId), String.valueOf(userId),String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kzBaseList -> onBaseSuccess(kzBaseList, "kaoqinUserBanciQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String apiTag) {
        // Any tag other than "kaoqinUserBanciQry" falls through the switch and the view is not
        // called.
        switch (apiTag) {
            case "kaoqinUserBanciQry":
                mView.kaoqinMingxiSuccessInfo(baseList);
                break;
        }
    }
}
