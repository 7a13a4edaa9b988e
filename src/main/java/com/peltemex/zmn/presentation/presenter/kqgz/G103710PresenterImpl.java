/*
 * Sends an update for one base data item and reports the reply to the view. UpdateBaseDataItem
 * shows a loading message, then subscribes to the shared API service with the inherited
 * onBaseSuccess and onFailed as handlers. onSuccess forwards the BaseList to G103710SuccessInfo
 * only for the "updateBaseDataItem" tag.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103710PresenterImpl extends AbstractPresenter implements G103710Presenter {

    private G103710View mView;
    private Activity activity;

    public G103710PresenterImpl(Activity activity, G103710View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;

    }

    @Override
    public void UpdateBaseDataItem(int baseId, int type, int deptId, String name, String keyStr, String valueStr) {
        mView.showLoading("正在加载中...");
        // baseId, type and deptId become strings, e.g. deptId 2 as "2"; name, keyStr and valueStr
        // pass unchanged. Runs on an io thread.
        ApiManager.getApiInstance().getBaseApiService()
                .updateBaseDataItem(String.valueOf(baseId), String.valueOf(type), String.valueOf(deptId), name, keyStr, valueStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "updateBaseDataItem"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // This case must match the tag given in UpdateBaseDataItem word for word. Any other tag
        // falls to default and the view is not called, and a null tag makes the String switch
        // throw NullPointerException.
        switch (tag) {
            case "updateBaseDataItem":
                mView.G103710SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
