/*
 * Sends one form submission made of an id, a cost string, a description and a map of multipart
 * request bodies, then reports the server's reply to the view. shebeiYsAdd shows a loading
 * message, runs the call on an IO thread and handles the reply on the main thread under the tag
 * "jiqiYanShou". onSuccess routes that tag through getSuccessInfo to onShebeiYsAddSuccess, and
 * errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.shebei;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShebeiYsAddPresenterImpl extends AbstractPresenter implements ShebeiYsAddPresenter {

    private ShebeYsAddView mView;
    private Activity activity;

    public ShebeiYsAddPresenterImpl(Activity activity, ShebeYsAddView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void shebeiYsAdd(int id, String actualCost, String desc, Map<String, RequestBody> map) {

        mView.showLoading("正在加载中...");
        // The int id is sent as its decimal string, so 42 becomes "42". The map is passed to the
        // service as given.
        ApiManager.getApiInstance().getBaseApiService().shebeiYsAdd(String.valueOf(id), actualCost, desc,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    // This tag must equal the case label in onSuccess; with any other string
                    // onSuccess forwards nothing to the view.
                    onBaseSuccess(baseList, "jiqiYanShou");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "jiqiYanShou":
                getSuccessInfo(baseList);
                break;
        }
    }


    /**
     * 机器验收提交成功
     *
     * @param baseList
     */
    private void getSuccessInfo(BaseList baseList) {
        mView.onShebeiYsAddSuccess(baseList);
    }

}
