/*
 * Sends one query built from a date string, two ids and a keyword on the io scheduler. The reply
 * goes to onBaseSuccess on the main thread under a tag. onSuccess switches on that tag to reach
 * K103602SuccessInfo and does nothing for any other.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103602PresenterImpl extends AbstractPresenter implements K103602Presenter {

    /**
     * Kept as the typed view so that the result method can be called directly.
     */
    private K103602View mView;
    private Activity activity;

    public K103602PresenterImpl(Activity activity, K103602View view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void PaiBanInfoQry(String dateQuery, int deptId, int shiftId, String keyword) {
        mView.showLoading("正在加载中...");
        // deptId and shiftId are converted to strings, e.g. 3 becomes "3", and keyword is passed
        // unchanged. The result is observed on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                        .paiBanInfoQry(dateQuery, String.valueOf(deptId), String.valueOf(shiftId), keyword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseList -> onBaseSuccess(baseList, "paiBanInfoQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String type) {
        switch (type) {
            // Must equal the tag passed to onBaseSuccess in PaiBanInfoQry.
            case "paiBanInfoQry":
                mView.K103602SuccessInfo(info);
                break;
        }
    }
}
