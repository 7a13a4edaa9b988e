/*
 * Saves one section of an employee file as a single multipart request that carries every field,
 * whichever section type is chosen. The ints are converted to strings and the request runs on an
 * IO thread. The reply returns on the main thread, where onSuccess hands it to the view under the
 * "userInfoEdit" tag; errors go to the inherited onFailed.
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

public class StaffEditPresenterImpl extends AbstractPresenter implements StaffEditPresenter {

    private StaffEditView mView;
    private Activity activity;

    public StaffEditPresenterImpl(Activity activity, StaffEditView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void userInfoEdit(int type, Map<String, RequestBody> map, int userId, String realName, int sex, String identityCard,
                             String birthday, String nation, String address, String addressNow, String mobile,
                             String urgentRealName, String urgentMobile, int roleId, int jobStatusId, String joinDate,
                             String contractStart, String contractEnd, String account, String bank, String sheBaoCard,
                             String height, int isSoldier, int rankId, int zhiwuId, String register, String xuexing,
                             String political, String health, String crimeDesc, String gangwei) {
        mView.showLoading("正在加载中...");
        // The argument order must match infoEdit's parameter list exactly. Every value passed
        // besides the map is a String, so swapping two of them still compiles and sends the wrong
        // field. Ints such as sex 1 or isSoldier 0 go out as "1" and "0".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .infoEdit(String.valueOf(type), map, String.valueOf(userId), realName, String.valueOf(sex), identityCard,
                        birthday, nation, address, addressNow, mobile, urgentRealName, urgentMobile,
                        String.valueOf(roleId), String.valueOf(jobStatusId), joinDate, contractStart, contractEnd,
                        account, bank, sheBaoCard, height, String.valueOf(isSoldier), String.valueOf(rankId),
                        String.valueOf(zhiwuId), register, xuexing, political, health, crimeDesc, gangwei)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "userInfoEdit");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            // Matches the tag passed to onBaseSuccess in userInfoEdit.
            case "userInfoEdit":
                mView.StaffEditSuccessInfo(list);
                break;
        }
    }
}
