/*
 * Loads deptKaoqinQry results for a dept id, a date, two keyword strings and a shift id, then
 * passes the BaseList to onKaoqinSuccess. A loading message is shown before the request. The call
 * runs on an IO thread, and results are observed on the main thread and handed to onBaseSuccess
 * tagged "deptKaoqinQry". Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKKaoqinPresenterImpl extends AbstractPresenter implements XCSKKaoqinPresenter {

    private KaoqinView mView;
    private Activity activity;

    public XCSKKaoqinPresenterImpl(Activity activity, KaoqinView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void DeptKaoqinQry(int deptid, String dateQuery, String gwKeyword, String keyword, int shiftId) {
        mView.showLoading("正在加载中...");

        // Argument order must match deptKaoqinQry: deptid, dateQuery, gwKeyword, keyword,
        // shiftId. The two ints become decimal strings, so shiftId 2 is sent as "2".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptKaoqinQry(String.valueOf(deptid), dateQuery, gwKeyword, keyword, String.valueOf(shiftId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptKaoqinQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String method) {
        // The switch ignores every tag but "deptKaoqinQry", so the two copies of that string in
        // this class must match for the view to get its result.
        switch (method) {
            case "deptKaoqinQry":
                getSuccessInfo(info);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        this.mView.onKaoqinSuccess(baseList);
    }

}
