package com.peltemex.zmn.presentation.presenter.rcbj;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RCBJPresenterImpl extends AbstractPresenter implements RCBJPresenter {
    private DeptView mDeptView;
    private Activity activity;

    public RCBJPresenterImpl(Activity activity, DeptView rccfView) {
        super(activity, rccfView);
        mDeptView = rccfView;
        this.activity = activity;
    }

    @Override
    public void BaojieListQry(int page, String pname) {
        mDeptView.showLoading("正在加载中...");
        // The page is sent as a decimal string and pname as given. This presenter keeps no page
        // state, so the caller chooses the page.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .baojieListQry(String.valueOf(page),pname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "baojieListQry"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String typeTag) {
        // Only the "baojieListQry" tag reaches the view; a mismatched tag drops the result
        // silently.
        switch (typeTag) {
            case "baojieListQry":
                mDeptView.DeptSuccessInfo(baseList);
                break;
        }
    }

}
