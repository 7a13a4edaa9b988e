/*
 * Requests the report menu list with no parameters and passes the response to the view.
 * ReportMenuList shows the loading indicator, runs the call on an IO thread and observes it on the
 * main thread. It tags the result "reportMenuList" so that onSuccess forwards it to
 * onB000019Success.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B000019PresenterImpl extends AbstractPresenter implements B000019Presenter {
    private Activity activity;

    private B000019View mB000019View;

    public B000019PresenterImpl(Activity activity, B000019View b000019View) {
        super(activity, b000019View);
        mB000019View = b000019View;
        this.activity = activity;
    }

    @Override
    public void ReportMenuList() {
        mB000019View.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportMenuList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "reportMenuList"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {
        // A tag other than "reportMenuList" falls through the switch, and the view gets nothing.
        switch (tag) {
            case "reportMenuList":
                getSuccessInfo(model);
                break;
        }
    }

    private void getSuccessInfo(BaseList model) {
        mB000019View.onB000019Success(model);
    }
}
