/*
 * Sends a staff image request built from the user id, imgConfigId, delImgIdStr and a multipart
 * map. It shows a loading message first and passes the server reply to the view on the main
 * thread. Failures go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffPhotosPresenterImpl extends AbstractPresenter implements StaffPhotosPresenter {

    /**
     * The view that shows the loading message and receives the upload reply.
     */
    private StaffPhotosView mStaffPhoView;
    private Activity activity;


    public StaffPhotosPresenterImpl(Activity activity, StaffPhotosView mStaffPhoView) {
        super(activity, mStaffPhoView);
        this.mStaffPhoView = mStaffPhoView;
        this.activity = activity;
    }
    @Override
    public void Photos(int userid,int imgConfigId, String delImgIdStr, Map<String, RequestBody> body) {
        mStaffPhoView.showLoading("正在加载中...");
        // The ids are sent as strings. The call runs on Schedulers.io() and is observed on the
        // main thread, so the view callback runs on the UI thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .Photos(String.valueOf(userid), String.valueOf(imgConfigId),delImgIdStr,  body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // This uses the "userInfoEdit" tag, and onSuccess below matches that same
                    // string, so the reply reaches StaffPhotosSuccessInfo.
                    onBaseSuccess(list, "userInfoEdit");
                }, this::onFailed);
    }
    @Override
    public void onSuccess(BaseList list, String action) {

        switch (action) {
            case "userInfoEdit":
                mStaffPhoView.StaffPhotosSuccessInfo(list);
                break;
        }
    }

}
