/*
 * Passes the department id as a decimal string to jianchaListQry. The call runs on the IO
 * scheduler and its callbacks run on the main thread, where a success tagged "jianchaListQry"
 * reaches OnSetCheckRegionSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.check;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置点检路线: the department's check regions (jianchaListQry).
 */
public class SetCheckRegionPresenterImpl extends AbstractPresenter implements SetCheckRegionPresenter {
    private SetCheckRegionView mView;

    public SetCheckRegionPresenterImpl(Activity activity, SetCheckRegionView mView) {
        super(activity, mView);
        this.mView = mView;
    }

    @Override
    public void JianchaListQry(int deptId) {
        mView.showLoading("正在加载中...");
        // subscribeOn moves the network work onto the IO scheduler. observeOn brings both the
        // result and any error back to the main thread, where the view's methods can touch the UI.
        ApiManager.getApiInstance().getBaseApiService()
                .jianchaListQry(String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> onBaseSuccess(resultData, "jianchaListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Other tags are ignored.
        switch (methodName) {
            case "jianchaListQry":
                mView.OnSetCheckRegionSuccessInfo(baseList);
                break;
        }
    }
}
