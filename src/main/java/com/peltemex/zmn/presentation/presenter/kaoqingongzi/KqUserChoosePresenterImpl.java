/*
 * Runs the kqUsersQry lookup and hands the list to a KqUserChooseView. KqUserAddQry shows a
 * loading message, runs the call on the io scheduler and passes the main-thread result to the
 * inherited onBaseSuccess tagged "kaoqinUsersQry". onSuccess matches that tag and calls
 * KqUserChooseSuccessInfo, and errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KqUserChoosePresenterImpl extends AbstractPresenter implements KqUserChoosePresenter {
    private KqUserChooseView mView;
    private Activity activity;
    public KqUserChoosePresenterImpl(Activity context, KqUserChooseView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    /**
     * Only deptId is converted. dateQuery, roleIdStr and keyword reach kqUsersQry exactly as the
     * caller built them. The reply is observed on the main thread.
     */
    @Override
    public void KqUserAddQry(int deptId, String dateQuery, String roleIdStr, String keyword) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .kqUsersQry(String.valueOf(deptId), dateQuery, roleIdStr, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kzBaseList -> onBaseSuccess(kzBaseList, "kaoqinUsersQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String apiTag) {
        // A reply under any other tag leaves the view untouched, so the tag here and the one in
        // the subscribe call must change together.
        switch (apiTag) {
            case "kaoqinUsersQry":
                mView.KqUserChooseSuccessInfo(baseList);
                break;
        }
    }
}
