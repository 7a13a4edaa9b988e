/*
 * Queries the orgAndDeptListQry service call with an int type and delivers the returned list to
 * B700010SuccessInfo. The int overload does all the work. The request runs on IO and is observed
 * on the main thread. Its success is tagged "orgAndDeptListQry" for onSuccess, and errors go to
 * onFailed.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B700010PresenterImpl extends AbstractPresenter implements B700010Presenter {
    private B700010Presenter.B700010View mView;
    private Activity activity;

    public B700010PresenterImpl(Activity activity, B700010Presenter.B700010View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    /**
     * This delegates with type 0, which goes out as "0". It shows the same loading text and
     * reports through the same callback.
     */
    @Override
    public void OrgAndDeptListQry() {
        OrgAndDeptListQry(0);
    }

    @Override
    public void OrgAndDeptListQry(int type) {
        mView.showLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
        // The type is turned into a string with + "", so type 1 is sent as "1".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .orgAndDeptListQry(type + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onBaseSuccess(it, "orgAndDeptListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String method) {
        // Matches the tag given to onBaseSuccess in OrgAndDeptListQry(int), which both overloads
        // reach; other tags are ignored.
        switch (method) {
            case "orgAndDeptListQry":
                mView.B700010SuccessInfo(data);
                break;
        }
    }
}
