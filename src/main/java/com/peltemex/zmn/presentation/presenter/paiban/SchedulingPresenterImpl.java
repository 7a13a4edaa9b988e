/*
 * Queries a list by dateQuery, deptId, keyword, shiftId and isDown and passes the BaseList result
 * to the view. The request is tagged "paiBanListQry" for the inherited onBaseSuccess and errors go
 * to onFailed. onSuccess forwards the model to SchedulingSuccessInfo only for that tag.
 */
package com.peltemex.zmn.presentation.presenter.paiban;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulingPresenterImpl extends AbstractPresenter implements SchedulingPresenter {

    private SchedulingView mView;
    private Activity activity;

    public SchedulingPresenterImpl(Activity context, SchedulingView view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void PaiBanListQry(String dateQuery, int deptId, String keyword, int shiftId, int isDown) {
        // The loading message is shown only when AppContext.isShowToast is false; the query itself
        // is sent either way.
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        // deptId goes out as text, so deptId 1 is sent as "1". The request runs on the io
        // scheduler and the list comes back on the main thread.
        ApiManager.getApiInstance().getBaseApiService().paiBanListQry(dateQuery, String.valueOf(deptId), keyword, String.valueOf(shiftId), String.valueOf(isDown))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "paiBanListQry")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String nameSpace) {

        // Changing this case label without changing the tag in PaiBanListQry would leave the view
        // without its list.
        switch (nameSpace) {
            case "paiBanListQry":
                mView.SchedulingSuccessInfo(model);
                break;
            default:
                break;
        }

    }

}
