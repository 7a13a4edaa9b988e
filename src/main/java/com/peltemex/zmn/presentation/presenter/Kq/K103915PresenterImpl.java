package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName K103915PresenterImpl
 */
public class K103915PresenterImpl extends AbstractPresenter implements K103915Presenter {


    private Activity activity;
    private K103915View mView;


    public K103915PresenterImpl(Activity activity, K103915View baseView) {

        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;

    }

    @Override
    public void KqMonthlyDakaDetails(int year, int month, String deptCode, int page, int limit) {
        mView.showLoading("正在加载中...");
        // page and limit go out as strings, e.g. page 1 and limit 10 become "1" and "10"; nothing
        // here checks them, so 0 or negatives are sent too.
        ApiManager.getApiInstance().getBaseApiService().kqMonthlyDakaDetails(String.valueOf(year),
                        String.valueOf(month),deptCode,String.valueOf(page),String.valueOf(limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kqMonthlyDakaDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String method) {
        // The case must match the tag given to onBaseSuccess; other tags produce no callback.
        switch (method) {
            case "kqMonthlyDakaDetails":
                mView.K103915SuccessInfo(list);
                break;
        }
    }
}
