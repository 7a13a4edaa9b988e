/*
 * Runs the batch request through ApiManager's shared service. It shows a loading message, converts
 * the three int arguments to strings, performs the call on an IO thread and handles the reply on
 * the Android main thread. A successful reply goes to onBaseSuccess tagged kaoqinBatchUpdate, and
 * onSuccess matches that tag to pass the BaseList to the view; errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 批量修改考勤
 */
public class K103907PresenterImpl extends AbstractPresenter implements K103907Presenter {

    /**
     * Kept as the concrete view type so that onSuccess can call K103907SuccessInfo; the same view
     * is also handed to the superclass.
     */
    private K103907Presenter.K103907View mView;
    private Activity activity;

    public K103907PresenterImpl(Activity activity, K103907View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void KaoqinBatchUpdate(int deptId, int type, String dateShift, int shiftId, String userIdStr, String chuqinStr, String jiabanStr, String jiabanIdStr, String jiabanBzStr, String jiafangJiabanStr, String jiafangJiabanIdStr, String jiafangJiabanBzStr, String jiabieStr, String jiabieIdStr, String jiabieBzStr, String tiaoxiuStr, String tiaoxiuIdStr, String tiaoxiuBzStr, String dinggangStr, String dinggangIdStr, String dinggangBzStr, String jijianStr, String jijianIdStr, String jijianBzStr, String chidaoStr, String kuanggongStr, String kuanggongIdStr, String kuanggongBzStr, String zaotuiStr, String moneyStr, String moneyBzStr) {
        // The loading message is shown before the request starts, on the caller's thread.
        mView.showLoading("正在加载中...");
        // String.valueOf turns, for example, deptId 12 into "12". subscribeOn(Schedulers.io())
        // keeps the network call off the main thread, and observeOn moves the result back so the
        // view can be updated.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoqinBatchUpdate(String.valueOf(deptId), String.valueOf(type), dateShift, String.valueOf(shiftId), userIdStr, chuqinStr, jiabanStr, jiabanIdStr, jiabanBzStr, jiafangJiabanStr, jiafangJiabanIdStr, jiafangJiabanBzStr, jiabieStr, jiabieIdStr, jiabieBzStr, tiaoxiuStr, tiaoxiuIdStr, tiaoxiuBzStr, dinggangStr, dinggangIdStr, dinggangBzStr, jijianStr, jijianIdStr, jijianBzStr, chidaoStr, kuanggongStr, kuanggongIdStr, kuanggongBzStr, zaotuiStr, moneyStr, moneyBzStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "kaoqinBatchUpdate"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String reqType) {
        // The tag must equal the one passed to onBaseSuccess above; if it does not, no case
        // matches and the view gets no callback.
        switch (reqType) {
            case "kaoqinBatchUpdate":
                mView.K103907SuccessInfo(baseList);
                break;
        }
    }
}
