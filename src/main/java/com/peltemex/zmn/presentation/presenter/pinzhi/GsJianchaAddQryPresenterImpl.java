/*
 * Requests data for an id and a deptId through jcAddQry and passes the BaseList result to the
 * view's OnJcAddQrySuccessInfo. Errors go to the inherited onFailed, and onSuccess acts only on
 * the tag this presenter sets.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GsJianchaAddQryPresenterImpl extends AbstractPresenter implements GsJianchaAddQryPresenter {

    private JcAddQryView mView;
    private Activity activity;

    public GsJianchaAddQryPresenterImpl(Activity context, JcAddQryView view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void JcAddQry(int id, int deptId) {
        // The loading message is shown on every call, before the request is subscribed.
        mView.showLoading("正在加载中...");
        // The id and deptId are turned into text, so deptId 1 is sent as "1". The result is
        // tagged "inspectionQry" and comes back on the main thread.
        ApiManager.getApiInstance().getBaseApiService().jcAddQry(String.valueOf(id), String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "inspectionQry")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String nameSpace) {

        // If this label and the tag in JcAddQry drift apart, onSuccess falls to the empty default
        // and the view is never told.
        switch (nameSpace) {
            case "inspectionQry":
                mView.OnJcAddQrySuccessInfo(model);
                break;
            default:
                break;
        }

    }

}
