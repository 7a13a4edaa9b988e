/*
 * Queries by deptId and dateQuery through pzChenHuiQry and sends the BaseList answer to
 * OnChenhuiSuccessInfo. A loading message is shown before each request. The call runs on the io
 * scheduler, and onBaseSuccess or onFailed are invoked on the main thread.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChenhuiPresenterImpl extends AbstractPresenter implements ChenhuiPresenter {

    private ChenhuiView mView;
    private Activity activity;

    public ChenhuiPresenterImpl(Activity context, ChenhuiView view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void ChenhuiQry(int deptId, String dateQuery) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().pzChenHuiQry(String.valueOf(deptId), dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "chenghuiQry")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String nameSpace) {

        // The case must match the "chenghuiQry" tag in ChenhuiQry character for character, since a
        // switch on a String compares with equals; any other tag is ignored.
        switch (nameSpace) {
            case "chenghuiQry":
                mView.OnChenhuiSuccessInfo(model);
                break;
            default:
                break;
        }

    }

}
