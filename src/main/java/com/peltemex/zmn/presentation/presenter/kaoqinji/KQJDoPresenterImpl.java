package com.peltemex.zmn.presentation.presenter.kaoqinji;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KQJDoPresenterImpl extends AbstractPresenter implements KQJDoPresenter {

    private KQJView mView;
    private Activity activity;

    public KQJDoPresenterImpl(Activity context, KQJView villageView) {
        super(context, villageView);
        mView = villageView;
        this.activity = context;
    }


    @Override
    public void updateKaoQinJiUser(int orgId, int userId, int kaoqinJifId, int flag) {

        mView.showLoading("正在加载中...");

        // Runs on the io scheduler, and the response or error comes back on the main thread. A
        // flag of 0 is sent as "0".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .updateKaoQinJiUser(
                        String.valueOf(orgId),
                        String.valueOf(userId),
                        String.valueOf(kaoqinJifId),
                        String.valueOf(flag)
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
        // This case must match the "updateKaoQinJiUser" tag given above; any other tag leaves the
        // view uncalled.
        switch (tag) {
            case "updateKaoQinJiUser":
                mView.KQJSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
