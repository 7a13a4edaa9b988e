/*
 * Submits one record to the service's JieDiaoAddLingshigong and gives the response to the
 * JiediaoLingshigongAddView. The record is two ids as text, thirteen strings and a map of request
 * bodies for files. The loading message is shown before subscribing, the call runs on io, and the
 * result is observed on the main thread. Success is tagged "uploadTempUserInfo" for onBaseSuccess,
 * and onSuccess routes that tag through getSuccessInfo to the view. Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiediaoAddLingshigongPresenterImpl extends AbstractPresenter implements JiediaoAddLingshigongPresenter {

    private JiediaoLingshigongAddView mView;
    private Activity activity;

    public JiediaoAddLingshigongPresenterImpl(Activity activity, JiediaoLingshigongAddView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    /**
     * Only id and deptId are converted to text. The other strings, including age and birthday,
     * reach the service unchanged, so the position of each argument in the call decides which
     * field it fills.
     */
    @Override
    public void jiediaoAddLingshigong(int id, int deptId, String realName, String mobile, String identityCard, String sex, String age, String
            birthday, String address, String addressNow, String urgentRealName, String urgentMobile, String account, String bank, String desc,
                                      Map<String, RequestBody> file) {
        mView.showLoading("正在加载中...");
        // sex is already a String, so String.valueOf returns it as is, and a null sex is sent as
        // the text "null". id and deptId become decimal text. The file map is passed through
        // unchanged.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .JieDiaoAddLingshigong(String.valueOf(id), String.valueOf(deptId), realName, mobile, identityCard, String.valueOf(sex), age, birthday, address, addressNow, urgentRealName, urgentMobile, account, bank, desc, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "uploadTempUserInfo");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String callPath) {
        // Any callPath other than "uploadTempUserInfo" matches no case and is ignored.
        switch (callPath) {
            case "uploadTempUserInfo":
                getSuccessInfo(list);
                break;
        }
    }

    /**
     * Only forwards the list to JiediaoAddLingshigongSuccess.
     */
    private void getSuccessInfo(BaseList list) {
        mView.JiediaoAddLingshigongSuccess(list);
    }
}
