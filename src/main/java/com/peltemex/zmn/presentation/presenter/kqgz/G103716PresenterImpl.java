/*
 * Runs one query on the io scheduler and sends the reply to onBaseSuccess on the main thread under
 * a string tag, which onSuccess matches to reach the view.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Queries pay for one dept and month, filtered by keyword.
 */
public class G103716PresenterImpl extends AbstractPresenter implements G103716Presenter {

    private G103716View mView;
    private Activity activity;

    public G103716PresenterImpl(Activity activity, G103716View view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;
    }
    @Override
    public void LinshigongGZQry(String dateQuery,int deptId, String keyword) {
        mView.showLoading("正在加载中...");
        // Only deptId is converted, for example 12 becomes "12"; dateQuery and keyword go out
        // exactly as given. The tag passed to onBaseSuccess is the label onSuccess switches on
        // below, so the two strings must change together or the view is never called.
        ApiManager.getApiInstance().getBaseApiService().lsgGongziQry(dateQuery,String.valueOf(deptId), keyword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseList -> onBaseSuccess(baseList, "tempUserGongziQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String type) {
        switch (type) {
            case "tempUserGongziQry":
                mView.G103716SuccessInfo(info);
                break;
        }
    }
}
