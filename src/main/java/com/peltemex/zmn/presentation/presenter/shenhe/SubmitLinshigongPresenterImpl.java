/*
 * Sends a review of one item (id, status, remark) through lsgExamine and hands the reply to a
 * LinshigongView. LinshigongExamine shows a loading message, starts the request and tags its
 * result "loanExamine". onSuccess then passes a reply to SubmitLsgSuccessInfo only when it carries
 * that tag. Errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitLinshigongPresenterImpl extends AbstractPresenter implements SubmitLinshigongPresenter {
    private Activity activity;
    /**
     * Kept as its own typed field so onSuccess can call SubmitLsgSuccessInfo on it.
     */
    private LinshigongView mView;
    public SubmitLinshigongPresenterImpl(Activity activity, LinshigongView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void LinshigongExamine(int id, int status, String remark) {
        mView.showLoading("正在加载中...");
        // Runs on the IO pool and replies on the main thread, so the view may touch widgets. For
        // example, id 7 and status 1 go out as "7" and "1".
        ApiManager.getApiInstance().getBaseApiService()
                .lsgExamine(String.valueOf(id),String.valueOf(status),remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list,"loanExamine"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // The case label must equal the tag given in LinshigongExamine. Replies with any other tag
        // fall through and nothing happens.
        switch (tag){
            case "loanExamine":
                mView.SubmitLsgSuccessInfo(list);
                break;
        }
    }
}
