/*
 * Submits four ints, three strings and a map of OkHttp RequestBody values in one request and
 * passes the reply list to onShebeiWxAddSuccess. shebeiWxAdd shows a loading message, runs the
 * call on io and delivers the result on the main thread. The success tag "jiqiWeiXiuAdd" is what
 * onSuccess matches before calling getSuccessInfo, and errors go to the inherited onFailed.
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

public class ShebeiWxAddPresenterImpl extends AbstractPresenter implements ShebeiWxAddPresenter {
    private ShebeiWxAddView mView;
    private Activity activity;

    public ShebeiWxAddPresenterImpl(Activity activity, ShebeiWxAddView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void shebeiWxAdd(int id, int type, int jiqiId, int deptId, String planCost, String desc, String delImgIdStr, Map<String, RequestBody> map) {
        mView.showLoading("正在加载中...");
        // Argument order must follow the service signature exactly: id, type, jiqiId, deptId,
        // then the three strings and the parts. All are strings, so a swap still compiles.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .shebeiWxAdd(String.valueOf(id),String.valueOf(type),String.valueOf(jiqiId),String.valueOf(deptId),planCost,desc,delImgIdStr,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "jiqiWeiXiuAdd"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String typeTag) {
        // If this tag and the one passed to onBaseSuccess in shebeiWxAdd drift apart, the switch
        // matches nothing and the view is never told of success.
        switch (typeTag) {
            case "jiqiWeiXiuAdd":
                getSuccessInfo(baseList);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onShebeiWxAddSuccess(baseList);
    }

}
