package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103612PresenterImpl extends AbstractPresenter implements K103612Presenter{


    private Activity activity;
    private K103612Presenter.K103612View mView;
    public K103612PresenterImpl(Activity context, K103612View view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void KaoqinGongziCheckInfoEdit(int userId, int deptId, String date, int type, String shiftIdStr, String typeIdStr, String timeStr, String desc, String jijianIdStr, String jijianStr) {
        mView.showLoading("正在加载中...");
        // The six String arguments after type are positional and all of one type, so their order
        // must match the service method exactly, because a swap compiles without warning. The ints
        // are stringified, work runs on io and results arrive on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinGongziCheckInfoEdit(String.valueOf(userId),String.valueOf(deptId),date,String.valueOf(type), shiftIdStr,typeIdStr,timeStr,desc,jijianIdStr,jijianStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list,"kaoqinGongziCheckInfoEdit");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String type) {
        switch (type) {
            // Unknown tags are ignored; a null type throws NullPointerException.
            case "kaoqinGongziCheckInfoEdit":
                mView.K103612SuccessInfo(list);
                break;
        }
    }
}
