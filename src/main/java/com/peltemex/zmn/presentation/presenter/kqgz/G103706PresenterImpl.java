/*
 * Requests the base data list for one department. DeptBaseDataQry shows a loading message and
 * subscribes to the shared API service, with the inherited onBaseSuccess and onFailed as handlers.
 * onSuccess forwards the BaseList to G103706SuccessInfo only when the tag is "deptBaseDataQry".
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103706PresenterImpl extends AbstractPresenter implements G103706Presenter {

    private G103706View mView;
    private Activity activity;

    public G103706PresenterImpl(Activity activity, G103706View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;

    }

    @Override
    public void DeptBaseDataQry(int deptId) {
        mView.showLoading("正在加载中...");
        // deptId is sent as its decimal string, e.g. 12 as "12". The call runs on an io thread,
        // and its result is observed on the Android main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .deptBaseDataQry(String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptBaseDataQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "deptBaseDataQry":
                mView.G103706SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
