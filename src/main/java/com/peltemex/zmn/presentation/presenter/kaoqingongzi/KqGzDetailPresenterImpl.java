package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KqGzDetailPresenterImpl extends AbstractPresenter implements KqGzDetailPresenter {
    private kqGzDetailView mView;
    private Activity activity;
    public KqGzDetailPresenterImpl(Activity context, kqGzDetailView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    /**
     * The work is subscribed on the io scheduler and observed on the Android main thread, so the
     * reply reaches onBaseSuccess on the main thread. deptId, userId and source are sent as
     * decimal strings.
     */
    @Override
    public void kqGzDetailQuery(String dateQuery, int deptId, int userId,int source) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .kqGzDetailQry(dateQuery, String.valueOf(deptId), String.valueOf(userId),String.valueOf(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kzBaseList -> onBaseSuccess(kzBaseList, "kaoqinGongziDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String apiTag) {
        switch (apiTag) {
            // Only "kaoqinGongziDetail" is handled, which is the tag used in kqGzDetailQuery.
            case "kaoqinGongziDetail":
                mView.kqGzDetailSuccessInfo(baseList);
                break;
        }
    }
}
