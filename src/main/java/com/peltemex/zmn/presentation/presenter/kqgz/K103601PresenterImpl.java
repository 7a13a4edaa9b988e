package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Queries attendance records for one dept and date, filtered by keyword, shifts and sign type.
 */
public class K103601PresenterImpl extends AbstractPresenter implements K103601Presenter {

    private K103601View mView;
    private Activity activity;

    public K103601PresenterImpl(Activity activity, K103601View view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void KqManageInfoQry(String dateQuery, int deptId, String keyword, String shiftIds, int signType, int isDown) {
        mView.showLoading("正在加载中...");
        // The ints are sent as strings, e.g. signType 1 and isDown 0 become "1" and "0". The
        // strings are passed unchanged.
        ApiManager.getApiInstance().getBaseApiService()
                        .kqManageInfoQry(dateQuery, String.valueOf(deptId), keyword, shiftIds, String.valueOf(signType), String.valueOf(isDown))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseList -> onBaseSuccess(baseList, "wuliaoCategoryQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String type) {
        // The tag "wuliaoCategoryQry" does not follow the method name, and only this exact string
        // reaches K103601SuccessInfo.
        switch (type) {
            case "wuliaoCategoryQry":
                mView.K103601SuccessInfo(info);
                break;
        }
    }
}
