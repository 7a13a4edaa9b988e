/*
 * Sends a request through kqUserAdd and reports the reply to a KKqUserAddView. KqUserAdd shows a
 * loading message and runs the call on the io scheduler. The main-thread result goes to the
 * inherited onBaseSuccess tagged "kaoqinUsersAdd", onSuccess matches that tag and calls
 * KqUserAddSuccessInfo, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddUserKaoqinPresenterImpl extends AbstractPresenter implements AddUserKaoqinPresenter {
    private KKqUserAddView mView;
    private Activity activity;
    public AddUserKaoqinPresenterImpl(Activity context, KKqUserAddView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    @Override
    public void KqUserAdd(int deptId, String dateQuery, String banciIdStr, String userIdStr, String dateStr) {
        // Only deptId is converted. dateQuery, banciIdStr, userIdStr and dateStr go to the API
        // unchanged.
        mView.showLoading("正在加载中...");
        // The tag "kaoqinUsersAdd" differs from the service method name; it has to match the case
        // in onSuccess or the reply never reaches the view.
        ApiManager.getApiInstance().getBaseApiService()
                .kqUserAdd(String.valueOf(deptId), dateQuery, banciIdStr, userIdStr, dateStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kzBaseList -> onBaseSuccess(kzBaseList, "kaoqinUsersAdd"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String apiTag) {
        switch (apiTag) {
            case "kaoqinUsersAdd":
                mView.KqUserAddSuccessInfo(baseList);
                break;
        }
    }
}
