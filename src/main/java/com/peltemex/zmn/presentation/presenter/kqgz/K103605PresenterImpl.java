/*
 * Pushes a roster user update to the API service and hands the reply to the view. showLoading is
 * called before the request, the result is passed to onBaseSuccess with the key updatePaiBanUser,
 * and onSuccess calls K103605SuccessInfo only for that key. Errors are sent to onFailed instead.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103605PresenterImpl extends AbstractPresenter implements K103605Presenter{


    private Activity activity;
    private K103605Presenter.K103605View mView;
    public K103605PresenterImpl(Activity context, K103605View view) {
        super(context, view);
        // The view stored here must be non-null, since showLoading is called on it at the start of
        // each update.
        mView = view;
        activity = context;
    }


    @Override
    public void UpdatePaiBanUser(int deptId, int shiftId, int type, String dateStr, String userIdStr) {
        mView.showLoading("正在加载中...");
        // dateStr and userIdStr are passed through as given. deptId, shiftId and type become
        // strings, e.g. shiftId 0 becomes "0".
        ApiManager.getApiInstance().getBaseApiService()
                .updatePaiBanUser(String.valueOf(deptId),String.valueOf(shiftId),String.valueOf(type),dateStr,userIdStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The key updatePaiBanUser must equal the case label in onSuccess.
                    onBaseSuccess(list,"updatePaiBanUser");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String type) {
        switch (type) {
            // For any type other than updatePaiBanUser the switch does nothing.
            case "updatePaiBanUser":
                mView.K103605SuccessInfo(list);
                break;
        }
    }
}
