/*
 * Fetches the inspection list for a department and date query and returns it to the view.
 * inspectionListQry shows a loading message, calls pzJiancha and tags the reply
 * "inspectionListQry"; errors go to the inherited onFailed. onSuccess forwards only that tag, so
 * the tag string and the case label must stay identical.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GsJianchaPresenterImpl extends AbstractPresenter implements GsJianchaPresenter {
    private Activity activity;
    private GsJianchaPresenter.GsJianchaView mView;

    public GsJianchaPresenterImpl(Activity activity, GsJianchaView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void inspectionListQry(int deptId, String dateQuery) {

        mView.showLoading("正在加载中...");
        // deptId is sent as a decimal string. The call runs on io and reports back on the main
        // thread.
        ApiManager.getApiInstance().getBaseApiService().pzJiancha(String.valueOf(deptId),dateQuery)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(resultData -> onBaseSuccess(resultData, "inspectionListQry"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Any other tag falls through without calling the view, and a null tag throws
        // NullPointerException in the string switch.
        switch (methodName) {
            case "inspectionListQry":
                mView.onGsJianchaSuccess(baseList);
                break;
        }

    }
}
