/*
 * Loads one list page for a keyword and status (BukaExamineListQry) and hands the reply to
 * BuKaSuccessInfo. The request always asks for page 1 with AppConfig.PAGE_SIZE rows, runs on an IO
 * thread and is observed on the main thread. No page state is kept, so each call requests the
 * first page again.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuKaExamineQryPresenterImpl extends AbstractPresenter implements BuKaExamineQryPresenter {

    private BuKaView mView;

    public BuKaExamineQryPresenterImpl(Activity activity, BuKaView view) {
        super(activity, view);
        this.mView = view;
    }

    @Override
    public void BukaExamineListQry(String keyword, int status) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .BukaExamineListQry(keyword, String.valueOf(status), String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "bukaExamineListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // The tag "bukaExamineListQry" differs in case from the API method name; the switch needs
        // this exact spelling.
        switch (tag) {
            case "bukaExamineListQry":
                mView.BuKaSuccessInfo(baseList);
                break;
        }
    }
}
