/*
 * Forwards one attendance save to addKaoqinUser. The department, type and shift id become strings,
 * and the day string and every per-person string pass through in the declared order. The call runs
 * on the IO scheduler, and on the main thread a success tagged "addKaoqinUser" goes to
 * KaoqinAddSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinAddPresenterImpl extends AbstractPresenter implements KaoqinAddPresenter {

    private KaoqinAddView mView;
    private Activity activity;

    public KaoqinAddPresenterImpl(Activity activity, KaoqinAddView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void AddKaoqinUser(int deptId, int type, String dateShift, int shiftId, String userIdStr, String chuqinStr, String jiabanStr, String jiabanIdStr, String jiabanBzStr, String jiafangJiabanStr, String jiafangJiabanIdStr, String jiafangJiabanBzStr, String jiabieStr, String jiabieIdStr, String jiabieBzStr, String tiaoxiuStr, String tiaoxiuIdStr, String tiaoxiuBzStr, String dinggangStr, String dinggangIdStr, String dinggangBzStr, String jijianStr, String jijianIdStr, String jijianBzStr, String chidaoStr, String kuanggongStr, String kuanggongIdStr, String kuanggongBzStr, String zaotuiStr) {
        mView.showLoading("正在加载中...");
        // There are twenty-nine arguments, twenty-six of them strings, so the compiler cannot
        // catch two swapped neighbours. Keep this order identical to both the interface method and
        // the service method. Each per-person string must line up entry by entry with userIdStr.
        ApiManager.getApiInstance().getBaseApiService()
                .addKaoqinUser(String.valueOf(deptId), String.valueOf(type), dateShift, String.valueOf(shiftId), userIdStr, chuqinStr, jiabanStr, jiabanIdStr, jiabanBzStr, jiafangJiabanStr, jiafangJiabanIdStr, jiafangJiabanBzStr, jiabieStr, jiabieIdStr, jiabieBzStr, tiaoxiuStr, tiaoxiuIdStr, tiaoxiuBzStr, dinggangStr, dinggangIdStr, dinggangBzStr, jijianStr, jijianIdStr, jijianBzStr, chidaoStr, kuanggongStr, kuanggongIdStr, kuanggongBzStr, zaotuiStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "addKaoqinUser"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Other tags are ignored.
        switch (tag) {
            case "addKaoqinUser":
                mView.KaoqinAddSuccessInfo(baseList);
                break;
        }
    }
}
