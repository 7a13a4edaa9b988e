/*
 * Queries the service's LsgJieDiaoDetailQry by dataId, opType and source, then passes the BaseList
 * to the JiediaoDetailsView. The query shows the loading text, runs on the io scheduler and is
 * observed on the main thread. Success is tagged "loanUserInfo" for onBaseSuccess, and onSuccess
 * routes that tag through getSuccessInfo to the view. Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiediaoDetailsPresenterImpl extends AbstractPresenter implements JiediaoDetailsPresenter {

    private JiediaoDetailsView mView;
    private Activity activity;

    public JiediaoDetailsPresenterImpl(Activity activity, JiediaoDetailsView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    /**
     * dataId, opType and source go out in that order, e.g. 3, 8, 9 as "3", "8", "9".
     */
    @Override
    public void JiediaoDetailQry(int dataId, int opType, int source) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .LsgJieDiaoDetailQry(String.valueOf(dataId),String.valueOf(opType),String.valueOf(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "loanUserInfo");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String callPath) {
        // A callPath other than "loanUserInfo" matches no case and is dropped without notifying
        // the view.
        switch (callPath) {
            case "loanUserInfo":
                getSuccessInfo(list);
                break;
        }
    }

    private void getSuccessInfo(BaseList list) {
        mView.JiediaoDetailsSuccessInfo(list);
    }

}
