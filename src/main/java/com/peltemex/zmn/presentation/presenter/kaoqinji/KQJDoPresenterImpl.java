/*
 * Implements KQJDoPresenter. updateKaoQinJiUser shows loading and sends four stringified ints to
 * the API's updateKaoQinJiUser. A success tagged updateKaoQinJiUser goes to the view's
 * KQJSuccessInfo, and failures go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kaoqinji;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KQJDoPresenterImpl extends AbstractPresenter implements KQJDoPresenter {

    /**
     * Stored with the KQJView type, which here is KQJDoPresenter's nested view, not the one nested
     * in KQJMainPresenter.
     */
    private KQJView mView;
    private Activity activity;

    public KQJDoPresenterImpl(Activity context, KQJView view) {
        super(context, view);
        mView = view;
        this.activity = context;
    }


    @Override
    public void updateKaoQinJiUser(int userId, int deviceId, int type, int opType) {

        mView.showLoading("正在加载中...");

        // Runs on the io scheduler, and the response or error comes back on the main thread. A
        // opType of 0 is sent as "0".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .updateKaoQinJiUser(
                        String.valueOf(userId),
                        String.valueOf(deviceId),
                        String.valueOf(type),
                        String.valueOf(opType)
                )

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList, "updateKaoQinJiUser"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // The tag literal reuses the method name and must equal the one passed to onBaseSuccess.
        // Other tags are ignored.
        switch (tag) {
            case "updateKaoQinJiUser":
                mView.KQJSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
