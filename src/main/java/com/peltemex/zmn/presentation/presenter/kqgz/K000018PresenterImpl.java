/*
 * Sends one request with no parameters on the io scheduler and passes the reply, tagged, to
 * onBaseSuccess on the main thread.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K000018PresenterImpl extends AbstractPresenter implements K000018Presenter {

    private K000018View mView;
    private Activity activity;

    public K000018PresenterImpl(Activity activity, K000018View view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;
    }
    @Override
    public void GongziMenuList() {
        mView.showLoading("正在加载中...");
        // Nothing from the caller goes into this request. The tag given to onBaseSuccess is the
        // label onSuccess matches below, so changing one alone leaves K000018SuccessInfo uncalled.
        ApiManager.getApiInstance().getBaseApiService().gongziMenuList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseList -> onBaseSuccess(baseList, "gongziMenuList"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String type) {
        switch (type) {
            case "gongziMenuList":
                mView.K000018SuccessInfo(info);
                break;
        }
    }
}
