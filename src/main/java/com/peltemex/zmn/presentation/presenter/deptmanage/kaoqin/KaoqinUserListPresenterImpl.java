/*
 * Loads a department's staff attendance for one day and shift, together with a user id string
 * built by the caller, running the request on an IO thread and returning on the main thread.
 * onSuccess forwards the tagged result to the view, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinUserListPresenterImpl extends AbstractPresenter implements KaoqinUserListPresenter {

    private KaoqinUserView mView;
    private Activity activity;

    public KaoqinUserListPresenterImpl(Activity activity, KaoqinUserView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void KaoqinUserList(int deptId, String dateStr, int shiftId, String userIdStr) {
        mView.showLoading("正在加载中...");
        // Only deptId and shiftId are converted; dateStr and userIdStr are sent exactly as the
        // caller formatted them.
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinUserList(String.valueOf(deptId), dateStr, String.valueOf(shiftId), userIdStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoqinUserList"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "kaoqinUserList":
                mView.KaoqinUserSuccessInfo(baseList);
                break;
        }
    }
}
