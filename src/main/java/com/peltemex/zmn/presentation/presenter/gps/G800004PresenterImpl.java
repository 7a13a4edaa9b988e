/*
 * Loads details for one device id and type with loading shown first. It hands the BaseList reply
 * to G800004SuccessInfo when onSuccess receives the tag "shebeiDetailQry".
 */
package com.peltemex.zmn.presentation.presenter.gps;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800004PresenterImpl extends AbstractPresenter implements G800004Presenter {

    /**
     * Typed view reference, the same object given to the base constructor, used for the
     * device-specific callback.
     */
    private G800004View mView;
    private Activity activity;

    public G800004PresenterImpl(Activity activity, G800004View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    public void ShebeiDetailQry(int deviceId, int type) {
        // Loading is shown on every call, with no AppContext.isShowToast check.
        mView.showLoading("正在加载中...");
        // Arguments are passed in the same order, deviceId then type. Swapping them would send
        // each value in the other's place.
        ApiManager.getApiInstance().getBaseApiService().shebeiDetailQry(deviceId+"",type+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "shebeiDetailQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String TAG) {
        // Any other tag is ignored, so this literal and the one given to onBaseSuccess must stay
        // equal.
        switch (TAG) {
            case "shebeiDetailQry":
                mView.G800004SuccessInfo(baseList);
                break;
        }
    }

}
