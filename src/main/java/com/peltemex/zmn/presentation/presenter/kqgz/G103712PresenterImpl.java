package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one detail record and hands the server result to G103712View.
 */
public class G103712PresenterImpl extends AbstractPresenter implements G103712Presenter {

    private G103712View mView;
    private Activity activity;

    public G103712PresenterImpl(Activity activity, G103712View view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void UserGongziBaseDataDetail(int userId, int deptId) {
        mView.showLoading("正在加载中...");
        // Both ints go out as strings, e.g. userId 1 and deptId 42 become "1" and "42". The call
        // runs on the io scheduler and its result comes back on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                        .userGongziBaseDataDetail(String.valueOf(userId), String.valueOf(deptId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseList -> onBaseSuccess(baseList, "userGongziBaseDataDetail"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList info, String type) {
        // Only the tag "userGongziBaseDataDetail" reaches the view, so it must match the tag given
        // at subscribe.
        switch (type) {
            case "userGongziBaseDataDetail":
                mView.G103712SuccessInfo(info);
                break;
        }
    }

}
