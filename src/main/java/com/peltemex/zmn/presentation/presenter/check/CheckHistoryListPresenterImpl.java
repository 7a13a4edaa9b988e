/*
 * Calls jianchaHistoryListQry with the department, date filter, type, the AppConfig page size and
 * the page number, with every int turned into a string. The request runs on the IO scheduler, its
 * result is handled on the main thread, and it is forwarded to the view under the tag
 * "jianchaHistoryListQry".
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
 * 追溯列表: the department's past checks, 20 a page (jianchaHistoryListQry).
 */
public class CheckHistoryListPresenterImpl extends AbstractPresenter implements CheckHistoryListPresenter {
    private CheckHistoryListView mView;

    public CheckHistoryListPresenterImpl(Activity activity, CheckHistoryListView mView) {
        super(activity, mView);
        this.mView = mView;
    }

    @Override
    public void JianchaHistoryListQry(int deptId, String dateQuery, int type, int currentPage) {
        mView.showLoading("正在加载中...");
        // The caller chooses only the page number, for example 1 and then 2. The page size is read
        // from AppConfig each time this method runs.
        ApiManager.getApiInstance().getBaseApiService()
                .jianchaHistoryListQry(String.valueOf(deptId), dateQuery, String.valueOf(type), String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(currentPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> onBaseSuccess(resultData, "jianchaHistoryListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // A tag other than "jianchaHistoryListQry" is ignored.
        switch (methodName) {
            case "jianchaHistoryListQry":
                mView.OnCheckHistoryListSuccessInfo(baseList);
                break;
        }
    }
}
