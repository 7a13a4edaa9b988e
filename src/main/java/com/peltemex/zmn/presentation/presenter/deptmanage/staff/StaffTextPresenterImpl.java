/*
 * Sends a staff text request built from the multipart map, the user id as a string, textIdStr and
 * textStr, showing a loading message first. The server reply is passed to the view on the main
 * thread, and failures go to the inherited onFailed.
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

public class StaffTextPresenterImpl extends AbstractPresenter implements StaffTextPresenter {

    private StaffTextView mView;
    private Activity activity;


    public StaffTextPresenterImpl(Activity activity, StaffTextView mView) {
        super(activity, mView);
          this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void userInfoText(Map<String, RequestBody> body,int userid, String textIdStr,String textStr) {
        mView.showLoading("正在加载中...");
        // The request runs on Schedulers.io() and results are observed on the main thread, so
        // StaffTextSuccessInfo runs on the UI thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .infoText(body, String.valueOf(userid),textIdStr,textStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The "userInfoEdit" tag is what onSuccess matches to call
                    // StaffTextSuccessInfo; with a different tag the view would get no result.
                    onBaseSuccess(list, "userInfoEdit");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {

        switch (action) {
            case "userInfoEdit":
                mView.StaffTextSuccessInfo(list);
                break;
        }
    }


}
