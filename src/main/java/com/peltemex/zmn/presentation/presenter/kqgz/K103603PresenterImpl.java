/*
 * Runs the filtered query through the shared API service after putting a loading message on the
 * view, then routes the reply back to that view. The subscriber passes the result to onBaseSuccess
 * with the key paiBanUserListQry, and onSuccess forwards a BaseList to K103603SuccessInfo only
 * when the key matches. Errors from the call go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103603PresenterImpl extends AbstractPresenter implements K103603Presenter{


    private Activity activity;
    private K103603Presenter.K103603View mView;
    /**
     * The view must be non-null, because the query calls showLoading on it before it does anything
     * else.
     */
    public K103603PresenterImpl(Activity context, K103603View view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void PaiBanUserListQry(int deptId, int type, int shiftId, String dateQuery, String keyword) {
        mView.showLoading("正在加载中...");
        // The request runs on the io scheduler and its result arrives on the main thread. Int
        // arguments travel as strings, e.g. shiftId 2 becomes "2".
        ApiManager.getApiInstance().getBaseApiService()
                .paiBanUserListQry(String.valueOf(deptId),String.valueOf(type),String.valueOf(shiftId),dateQuery,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // This key must stay identical to the case label in onSuccess, or the result
                    // never reaches the view.
                    onBaseSuccess(list,"paiBanUserListQry");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String type) {
        // A type with no matching case falls through silently, so nothing is forwarded.
        switch (type) {
            case "paiBanUserListQry":
                mView.K103603SuccessInfo(list);
                break;
        }
    }
}
