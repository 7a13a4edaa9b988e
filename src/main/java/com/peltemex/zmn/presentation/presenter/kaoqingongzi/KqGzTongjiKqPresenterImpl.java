package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KqGzTongjiKqPresenterImpl extends AbstractPresenter implements KqGzTongjiKqPresenter {
    private KqGzTongjiView mView;
    private Activity activity;
    public KqGzTongjiKqPresenterImpl(Activity context, KqGzTongjiView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    /**
     * deptId and userId are converted to decimal strings, and dateQuery is forwarded as given.
     * Network work runs on the io scheduler, and the reply is observed on the main thread.
     */
    @Override
    public void KqGzTongjiKqQuery(int deptId, String dateQuery, int userId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .kqGzTongji(String.valueOf(deptId), dateQuery, String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kzBaseList -> onBaseSuccess(kzBaseList, "kaoqinUserMonthlyQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String apiTag) {
        switch (apiTag) {
            // Only the "kaoqinUserMonthlyQry" tag from KqGzTongjiKqQuery reaches the view.
            case "kaoqinUserMonthlyQry":
                mView.KqGzTongjiKqSuccessInfo(baseList);
                break;
        }
    }
}
