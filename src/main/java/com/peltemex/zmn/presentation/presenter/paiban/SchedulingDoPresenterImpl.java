/*
 * Sends an update built from id, dateQuery, shiftId and type through the base API service and
 * hands the returned BaseList to the view. Responses go to the inherited onBaseSuccess tagged
 * "updatePaiBan" and errors go to onFailed. onSuccess then calls SchedulingDoSuccessInfo only for
 * that tag.
 */
package com.peltemex.zmn.presentation.presenter.paiban;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulingDoPresenterImpl extends AbstractPresenter implements SchedulingDoPresenter {

    private SchedulingDoView mView;
    private Activity activity;

    /**
     * The base class and mView receive the same view; mView keeps the SchedulingDoView type so its
     * success callback can be called.
     */
    public SchedulingDoPresenterImpl(Activity context, SchedulingDoView view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void UpdatePaiBan(int id, String dateQuery, int shiftId, int type) {
        // No loading indicator is shown for this update. The ints are turned into strings, so
        // type 1 becomes "1", and the result comes back on the main thread.
        ApiManager.getApiInstance().getBaseApiService().updatePaiBan(String.valueOf(id), dateQuery, String.valueOf(shiftId), String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "updatePaiBan")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String nameSpace) {

        // Any tag other than this one falls through silently.
        switch (nameSpace) {
            case "updatePaiBan":
                mView.SchedulingDoSuccessInfo(model);
                break;
            default:
                break;
        }

    }

}
