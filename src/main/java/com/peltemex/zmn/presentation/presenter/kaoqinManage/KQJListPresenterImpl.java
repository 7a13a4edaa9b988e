package com.peltemex.zmn.presentation.presenter.kaoqinManage;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KQJListPresenterImpl extends AbstractPresenter implements KQJIListPresenter {
    private KQJView mView;
    private Activity activity;
    public KQJListPresenterImpl(Activity context, KQJView view) {
        super(context, view);
        mView = view;
        activity = context;
    }

    /**
     * Shows the loading indicator, then sends deptId as a decimal string (for example 15 becomes
     * "15"). The request runs on the io scheduler and its reply reaches onBaseSuccess on the main
     * thread.
     */
    @Override
    public void KaoQinJiDakaListQry(int deptId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .kaoQinJiDakaListQry(String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kzBaseList -> onBaseSuccess(kzBaseList, "kaoQinJiDakaListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String apiTag) {
        switch (apiTag) {
            // This tag must equal the string given to onBaseSuccess above. Any other tag falls
            // through the switch, and the view gets nothing.
            case "kaoQinJiDakaListQry":
                mView.KQJLSuccessInfo(baseList);
                break;
        }
    }
}
