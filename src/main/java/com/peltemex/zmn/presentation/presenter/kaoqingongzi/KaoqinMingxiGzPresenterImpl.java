/*
 * Sends a date string and three int ids through kqGzKaoqinMingxiGzQry and reports the reply to a
 * kaoqinMingxiView. kaoqinMingxiQuery shows a loading message and subscribes on the io scheduler.
 * The main-thread result goes to the inherited onBaseSuccess tagged "kaoqinUserGongziItemQry",
 * onSuccess passes the list to kaoqinMingxiSuccessInfo, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinMingxiGzPresenterImpl extends AbstractPresenter implements KaoqinMingxiGzPresenter {
    private kaoqinMingxiView mView;
    private Activity activity;
    public KaoqinMingxiGzPresenterImpl(Activity context, kaoqinMingxiView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    /**
     * deptId, userId and dataId are sent as decimal strings (for example dataId 2 becomes "2"),
     * while dateQuery is forwarded unchanged. Network work runs on the io scheduler.
     */
    @Override
    public void kaoqinMingxiQuery(String dateQuery, int deptId, int userId,int dataId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .kqGzKaoqinMingxiGzQry(dateQuery, String.valueOf(deptId), String.valueOf(userId),String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kzBaseList -> onBaseSuccess(kzBaseList, "kaoqinUserGongziItemQry"), this::onFailed);
    }

    /**
     * Same shape as KaoqinMingxiPresenterImpl except for the service call and this tag; a reply
     * under any other tag is ignored, so both tag strings must change together.
     */
    @Override
    public void onSuccess(BaseList baseList, String apiTag) {
        switch (apiTag) {
            case "kaoqinUserGongziItemQry":
                mView.kaoqinMingxiSuccessInfo(baseList);
                break;
        }
    }
}
