/*
 * Runs a filtered list query by department, date text, keyword and type, showing loading first
 * unless AppContext.isShowToast is set. The reply is observed on the main thread. Under the tag
 * "gpsListQry", onSuccess forwards it to G800001SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800001PresenterImpl extends AbstractPresenter implements G800001Presenter {

    private G800001View mView;
    private Activity activity;

    public G800001PresenterImpl(Activity activity, G800001View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    public void GpsListQry(int deptId, String dateQuery, String keyword, int type) {
        // When isShowToast is true no loading message is shown, yet the request still goes out.
        if (!AppContext.isShowToast) {
            mView.showLoading("正在加载中...");
        }
        // deptId 1 with type 0 goes out as "1" and "0". dateQuery and keyword are passed
        // unchanged.
        ApiManager.getApiInstance().getBaseApiService().gpsListQry(deptId+"",dateQuery,keyword,type+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "gpsListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String TAG) {
        // Only "gpsListQry" reaches the view. It must stay equal to the tag passed to
        // onBaseSuccess.
        switch (TAG) {
            case "gpsListQry":
                mView.G800001SuccessInfo(baseList);
                break;
        }
    }

}
