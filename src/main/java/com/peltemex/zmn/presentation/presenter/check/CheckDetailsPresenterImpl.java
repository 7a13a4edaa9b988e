/*
 * Converts the int arguments to strings, adds the page size read from AppConfig, and calls
 * jianchaZhengGaiQry on the IO scheduler. The result comes back on the main thread and is tagged
 * "jianchaZhengGaiQry" for onSuccess, which forwards it to the view.
 */
package com.peltemex.zmn.presentation.presenter.check;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 检查详情: the department's checks to rectify, 20 a page (jianchaZhengGaiQry).
 */
public class CheckDetailsPresenterImpl extends AbstractPresenter implements CheckDetailsPresenter {
    private CheckDetailsView mView;

    public CheckDetailsPresenterImpl(Activity activity, CheckDetailsView mView) {
        super(activity, mView);
        this.mView = mView;
    }

    @Override
    public void JianchaZhengGaiQry(int deptId, String dateQuery, int type, int currentPage) {
        mView.showLoading("正在加载中...");
        // The service receives the values in this order: department, date filter, type, page size,
        // page. dateQuery is passed exactly as given, while the ints become decimal strings; for
        // example, currentPage 3 is sent as "3".
        ApiManager.getApiInstance().getBaseApiService()
                .jianchaZhengGaiQry(String.valueOf(deptId), dateQuery, String.valueOf(type), String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(currentPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> onBaseSuccess(resultData, "jianchaZhengGaiQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Any tag other than "jianchaZhengGaiQry" leaves the view untouched.
        switch (methodName) {
            case "jianchaZhengGaiQry":
                mView.OnCheckDetailsSuccessInfo(baseList);
                break;
        }
    }
}
