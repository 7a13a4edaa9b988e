/*
 * Forwards an id and a type to the service's LingshigongDel and reports the response to the
 * JiediaoLsgDelView. The method shows a loading message, subscribes, and passes success to
 * onBaseSuccess under the "deleteTempUser" tag. onSuccess checks that tag before calling
 * JiediaoLsgDelSuccessInfo, and failures go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiediaoDelLsgPresenterImpl extends AbstractPresenter implements JiediaoDelLsgPresenter {

    private JiediaoLsgDelView mView;
    private Activity activity;

    public JiediaoDelLsgPresenterImpl(Activity activity, JiediaoLsgDelView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void JiediaoLsgDel(int id, int type) {
        mView.showLoading("正在加载中...");
        // Calls LingshigongDel with id then type, e.g. 7 and 15 as "7" and "15"; the result is
        // handled on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .LingshigongDel(String.valueOf(id), String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "deleteTempUser");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String callPath) {
        // The tag matched here must stay equal to the one set in JiediaoLsgDel, because a
        // different callPath leaves the view untouched.
        switch (callPath) {
            case "deleteTempUser":
                mView.JiediaoLsgDelSuccessInfo(list);
                break;
        }
    }

}
