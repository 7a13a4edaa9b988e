/*
 * Shows a loading indicator and sends one query on the io scheduler. The reply is passed to
 * onBaseSuccess on the main thread with a string tag, and a result reaching onSuccess under that
 * tag goes to the view.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103713PresenterImpl extends AbstractPresenter implements G103713Presenter {
    /**
     * Kept as the typed view so that onSuccess can call its own result method; the superclass gets
     * the same object as a plain view.
     */
    private G103713View mView;
    private Activity activity;

    public G103713PresenterImpl(Activity activity, G103713View view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void UserBaseDataIemQry(int dataId, int deptId) {
        mView.showLoading("正在加载中...");
        // The ints are converted with String.valueOf, e.g. deptId 7 becomes "7". The work runs on
        // io and the view is called on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                        .userBaseDataIemQry(String.valueOf(dataId), String.valueOf(deptId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseList ->
                                onBaseSuccess(baseList, "userBaseDataIemQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String type) {
        switch (type) {
            // Must equal the tag passed to onBaseSuccess above; the switch has no default, so any
            // other tag leaves the view uncalled.
            case "userBaseDataIemQry":
                mView.G103713SuccessInfo(info);
                break;
        }
    }
}
