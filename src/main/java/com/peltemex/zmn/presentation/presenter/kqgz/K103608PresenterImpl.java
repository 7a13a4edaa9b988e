/*
 * Sends one addGongziKaoqinUser request and hands the reply to K103608SuccessInfo.
 * AddGongziKaoqinUser shows the loading message, turns deptId, type and shiftId into decimal
 * strings and passes every other argument on in the same order. The call runs on an IO thread and
 * is observed on the main thread. Success travels through onBaseSuccess, tagged
 * "addGongziKaoqinUser", into onSuccess; errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改考勤人员信息
 */
public class K103608PresenterImpl extends AbstractPresenter implements K103608Presenter {

    /**
     * This is the same view given to the superclass, kept under its own type so the success
     * callback can be called.
     */
    private K103608Presenter.K103608View mView;
    private Activity activity;

    public K103608PresenterImpl(Activity activity, K103608View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void AddGongziKaoqinUser(int deptId, int type, String dateShift, int shiftId, String userIdStr, String chuqinStr, String jiabanStr, String jiabanIdStr, String jiabanBzStr, String jiafangJiabanStr, String jiafangJiabanIdStr, String jiafangJiabanBzStr, String jiabieStr, String jiabieIdStr, String jiabieBzStr, String tiaoxiuStr, String tiaoxiuIdStr, String tiaoxiuBzStr, String dinggangStr, String dinggangIdStr, String dinggangBzStr, String jijianStr, String jijianIdStr, String jijianBzStr, String chidaoStr, String kuanggongStr, String kuanggongIdStr, String kuanggongBzStr, String zaotuiStr) {
        mView.showLoading("正在加载中...");
        // Each string is forwarded untouched, so an empty or null entry reaches the API as it is.
        // With deptId 12 and shiftId 5, the request carries "12" and "5".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .addGongziKaoqinUser(String.valueOf(deptId), String.valueOf(type), dateShift, String.valueOf(shiftId), userIdStr, chuqinStr, jiabanStr, jiabanIdStr, jiabanBzStr, jiafangJiabanStr, jiafangJiabanIdStr, jiafangJiabanBzStr, jiabieStr, jiabieIdStr, jiabieBzStr, tiaoxiuStr, tiaoxiuIdStr, tiaoxiuBzStr, dinggangStr, dinggangIdStr, dinggangBzStr, jijianStr, jijianIdStr, jijianBzStr, chidaoStr, kuanggongStr, kuanggongIdStr, kuanggongBzStr, zaotuiStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "addGongziKaoqinUser"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String reqType) {
        // Only "addGongziKaoqinUser" is handled; other tags reach no view method.
        switch (reqType) {
            case "addGongziKaoqinUser":
                mView.K103608SuccessInfo(baseList);
                break;
        }
    }
}
