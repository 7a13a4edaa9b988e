/*
 * Queries users for a department, date and shift, optionally narrowed by a user id string, and
 * returns the reply to the view. Loading is shown before the call. The result goes to
 * onBaseSuccess with the key kaoqinGongizUserQry, and onSuccess calls K103607SuccessInfo only for
 * that key. Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103607PresenterImpl extends AbstractPresenter implements K103607Presenter{


    private Activity activity;
    private K103607Presenter.K103607View mView;
    public K103607PresenterImpl(Activity context, K103607View view) {
        super(context, view);
        // mView must be non-null, because showLoading is called on it at the start of the query.
        mView = view;
        activity = context;
    }


    @Override
    public void KaoqinGongizUserQry(int deptId, String date, int shiftId, String userIdStr) {
        mView.showLoading("正在加载中...");
        // deptId and shiftId become strings, e.g. shiftId 3 becomes "3"; date and userIdStr go as
        // given. Work runs on io and delivery on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinGongizUserQry(String.valueOf(deptId),date,String.valueOf(shiftId),userIdStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The key string must stay identical to the case label below, including its
                    // spelling.
                    onBaseSuccess(list,"kaoqinGongizUserQry");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String type) {
        switch (type) {
            // Any other type string is ignored.
            case "kaoqinGongizUserQry":
                mView.K103607SuccessInfo(list);
                break;
        }
    }
}
