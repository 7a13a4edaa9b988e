/*
 * Sends one key/value edit for a record and reports the reply to the view. UserGongziEdit shows a
 * loading message and subscribes to the shared API service, with the inherited onBaseSuccess and
 * onFailed handling the outcome. onSuccess passes the BaseList to G103705SuccessInfo only for the
 * "userGongziEdit" tag.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103705PresenterImpl extends AbstractPresenter implements G103705Presenter {

    private G103705View mView;
    private Activity activity;

    public G103705PresenterImpl(Activity activity, G103705View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;

    }

    @Override
    public void UserGongziEdit(int type, int dataId, String keyStr, String valueStr) {
        mView.showLoading("正在加载中...");
        // type and dataId become strings; keyStr and valueStr pass through unchanged. Work runs
        // on an io thread.
        ApiManager.getApiInstance().getBaseApiService()
                .userGongziEdit(String.valueOf(type), String.valueOf(dataId), keyStr, valueStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "userGongziEdit"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // This literal has to equal the tag given in UserGongziEdit. A different tag falls to
        // default and the view hears nothing, and a null tag throws NullPointerException from the
        // String switch.
        switch (tag) {
            case "userGongziEdit":
                mView.G103705SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
