/*
 * Sends one photo part with the user id as a string, showing a loading message first. The server
 * reply is passed to the view on the main thread, and failures go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffPhoPresenterImpl extends AbstractPresenter implements StaffPhoPresenter {

    private StaffPhoView mStaffPhoView;
    private Activity activity;


    public StaffPhoPresenterImpl(Activity activity, StaffPhoView mStaffPhoView) {
        super(activity, mStaffPhoView);
          this.mStaffPhoView = mStaffPhoView;
        this.activity = activity;
    }
    @Override
    public void userInfoEdit(int userid, MultipartBody.Part imgFile) {
        mStaffPhoView.showLoading("正在加载中...");
        // The upload is subscribed on Schedulers.io() and observed on the main thread, so
        // StaffPhoSuccessInfo runs on the UI thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .personalImg(String.valueOf(userid),  imgFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // onSuccess switches on this same "userInfoEdit" tag to reach
                    // StaffPhoSuccessInfo; any other tag would be ignored.
                    onBaseSuccess(list, "userInfoEdit");
                }, this::onFailed);
    }
    @Override
    public void onSuccess(BaseList list, String action) {

        switch (action) {
            case "userInfoEdit":
                mStaffPhoView.StaffPhoSuccessInfo(list);
                break;
        }
    }

}
