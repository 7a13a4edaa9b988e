/*
 * Runs the service's LsgJieDiaoLinshigongQry with a single keyword and delivers the resulting
 * BaseList to the JiediaoLinshigongQryView. The query method shows the loading message and
 * subscribes. Success is tagged "tempUserListQry" for onBaseSuccess, and onSuccess routes that tag
 * through getSuccessInfo to JiediaoLinshigongQrySuccess. Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiediaoLinshigongQryPresenterImpl extends AbstractPresenter implements JiediaoLinshigongQryPresenter {

    private JiediaoLinshigongQryView mView;
    private Activity activity;

    public JiediaoLinshigongQryPresenterImpl(Activity activity, JiediaoLinshigongQryView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void jiediaoLinshigongQry(String keyword) {
        mView.showLoading("正在加载中...");
        // keyword goes through unchanged; the query runs on the io scheduler and results come back
        // on the main thread before reaching the view.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .LsgJieDiaoLinshigongQry(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // onSuccess looks for this tag; if the two strings differ, onSuccess does not
                    // call the view.
                    onBaseSuccess(list, "tempUserListQry");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String callPath) {
        switch (callPath) {
            case "tempUserListQry":
                getSuccessInfo(list);
                break;
        }
    }

    /**
     * Only forwards the list; onSuccess calls it for the one tag it handles.
     */
    private void getSuccessInfo(BaseList list) {
        mView.JiediaoLinshigongQrySuccess(list);
    }
}
