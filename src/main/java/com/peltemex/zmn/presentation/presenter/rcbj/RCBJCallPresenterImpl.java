/*
 * Requests data for one id through the shared API service and hands the reply to the view.
 * CallMobile shows a loading message, runs the call on the io scheduler, delivers the result on
 * the main thread and tags the success; errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.rcbj;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RCBJCallPresenterImpl extends AbstractPresenter implements RCBJCallPresenter {
    private CALLView mView;
    private Activity activity;

    public RCBJCallPresenterImpl(Activity activity, CALLView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void CallMobile(int id) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .callMobile(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "callMobile"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String typeTag) {
        // The case label must equal the tag given to onBaseSuccess above. Any other string matches
        // no case, so nothing reaches the view.
        switch (typeTag) {
            case "callMobile":
                mView.CALLSuccessInfo(baseList);
                break;
        }
    }

}
