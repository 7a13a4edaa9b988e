/*
 * Submits a review for one record through qianpiExamine and hands the reply to a SubmitQPView.
 * QianpiExamine shows a loading message and sends the request with the tag "qianpiExamine".
 * onSuccess passes a reply to SubmitQPSuccessInfo only when it carries that tag.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitQPPresenterImpl extends AbstractPresenter implements SubmitQPPresenter {
    private Activity activity;
    private SubmitQPView mView;
    public SubmitQPPresenterImpl(Activity activity, SubmitQPView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void QianpiExamine(int id, int status, String remark) {
        mView.showLoading("正在加载中...");
        // The request runs on the IO scheduler and the reply is observed on the main thread. For
        // example, id 5 and status 2 go out as "5" and "2".
        ApiManager.getApiInstance().getBaseApiService()
                .qianpiExamine(String.valueOf(id),String.valueOf(status),remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list,"qianpiExamine"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // There is no default branch, so any other tag is ignored.
        switch (tag){
            case "qianpiExamine":
                mView.SubmitQPSuccessInfo(list);
                break;
        }

    }
}
