/*
 * Queries one user's detail records for a department, date, shift and type and passes them to the
 * view. A loading message is shown first. The result is passed to onBaseSuccess tagged
 * userDakaDetailsQry, and onSuccess forwards a BaseList to K103613SuccessInfo only for that tag.
 * Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103613PresenterImpl extends AbstractPresenter implements K103613Presenter{


    private Activity activity;
    private K103613Presenter.K103613View mView;
    public K103613PresenterImpl(Activity context, K103613View view) {
        super(context, view);
        // The view must be non-null, because showLoading is called on it at the start of the
        // query.
        mView = view;
        activity = context;
    }


    @Override
    public void UserDakaDetailsQry(int deptId, int userId, String date, int shiftId, int type) {
        mView.showLoading("正在加载中...");
        // shiftId and type are both stringified, e.g. shiftId 1 and type 2 become "1" and
        // "2". Work runs on io and results arrive on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .userDakaDetailsQry(String.valueOf(deptId),String.valueOf(userId),date,String.valueOf(shiftId),String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The key userDakaDetailsQry must equal the case label in onSuccess.
                    onBaseSuccess(list,"userDakaDetailsQry");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String type) {
        switch (type) {
            // Results under any other key never reach the view.
            case "userDakaDetailsQry":
                mView.K103613SuccessInfo(list);
                break;
        }
    }
}
