/*
 * Implements KQJMainPresenter. KaoQinJiInfoListQry shows loading and requests kaoQinJiInfoListQry
 * on an io thread with the department id as a string. The result comes back on the main thread to
 * KQJSuccessInfo, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kaoqinji;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KQJMainPresenterImpl extends AbstractPresenter implements KQJMainPresenter{

    /**
     * KQJView here resolves to KQJMainPresenter's nested view, a different type from the
     * identically named one in KQJDoPresenter.
     */
    private KQJView mView;
    private Activity activity;

    public KQJMainPresenterImpl(Activity context, KQJView view) {
        super(context, view);
        mView = view;
        this.activity = context;
    }

    @Override
    public void KaoQinJiInfoListQry(int deptId) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoQinJiInfoListQry(
                        String.valueOf(deptId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList, "kaoQinJiInfoListQry"),
                        this::onFailed
                );

    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Only kaoQinJiInfoListQry is dispatched, and any other tag is ignored.
        switch (tag) {
            case "kaoQinJiInfoListQry":
                mView.KQJSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
