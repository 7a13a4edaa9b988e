/*
 * Submits a new employee record as a multipart request built from the caller's map of parts plus
 * the department, the personal fields and a user id. The request runs on an IO thread and the
 * reply returns on the main thread. onSuccess forwards it to the view under the "simpleRuZhiAdd"
 * tag, which differs from the method name.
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

public class StaffAddPresenterImpl extends AbstractPresenter implements StaffAddPresenter {

    private StaffAddView mView;
    private Activity activity;

    public StaffAddPresenterImpl(Activity activity, StaffAddView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void StaffAdd(Map<String, RequestBody> map, int dataId, String realName, String sex, String identityCard,
                         String birthday, String nation, String address, int userId) {
        mView.showLoading("正在加载中...");
        // dataId and userId are the only ints converted; the map and the text fields pass through
        // untouched, so the caller builds every RequestBody.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .StaffAdd(map, String.valueOf(dataId), realName, sex, identityCard, birthday, nation, address, String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "simpleRuZhiAdd");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "simpleRuZhiAdd":
                mView.StaffAddSuccessInfo(list);
                break;
        }
    }
}
