/*
 * Sends one userQuitAdd submission, with a signature part and extra multipart fields, and passes
 * the server reply back to the screen. userQuitAdd shows the loading message, turns the int
 * arguments into decimal strings, runs the request on an IO thread and delivers the result on the
 * main thread. The reply travels through onBaseSuccess with the tag "userQuitAdd", and onSuccess
 * forwards a matching tag to StaffQuitSuccessInfo; errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffQuitPresenterImpl extends AbstractPresenter implements StaffQuitPresenter {

    private StaffQuitView mView;
    private Activity activity;

    public StaffQuitPresenterImpl(Activity activity, StaffQuitView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void userQuitAdd(int userId, int leaveId, String leaveDescription, String leaveDate, MultipartBody.Part sign,
                            int isAddBlacklist, int blackId, Map<String, RequestBody> map) {
        mView.showLoading("正在加载中...");
        // userId, leaveId, isAddBlacklist and blackId go out as decimal strings, so 0 is sent as
        // "0", not as an empty field.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .userQuitAdd(String.valueOf(userId), String.valueOf(leaveId), leaveDescription, leaveDate, sign,
                        String.valueOf(isAddBlacklist), String.valueOf(blackId), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "userQuitAdd");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        // Any tag other than "userQuitAdd" matches no case, so the view hears nothing; a null tag
        // would throw in the string switch.
        switch (action) {
            case "userQuitAdd":
                mView.StaffQuitSuccessInfo(list);
                break;
        }
    }
}
