/*
 * Fetches one base data entry by baseId. BaseDataDetailQry shows a loading message and subscribes
 * to the shared API service, with the inherited onBaseSuccess and onFailed as handlers. onSuccess
 * passes the BaseList to G103707SuccessInfo only for the "baseDataDetailQry" tag.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103707PresenterImpl extends AbstractPresenter implements G103707Presenter {

    private G103707View mView;
    private Activity activity;

    public G103707PresenterImpl(Activity activity, G103707View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;

    }

    @Override
    public void BaseDataDetailQry(int baseId) {
        mView.showLoading("正在加载中...");
        // baseId goes as a decimal string, e.g. 7 as "7". The request runs on an io thread, and
        // its result is delivered on the Android main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .baseDataDetailQry(String.valueOf(baseId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "baseDataDetailQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "baseDataDetailQry":
                mView.G103707SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
