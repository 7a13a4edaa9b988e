package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a user review decision and forwards the reply to SubmitView.
 */
public class SubmitPresenterImpl extends AbstractPresenter implements SubmitPresenter {
    private Activity activity;
    private SubmitView mView;
    public SubmitPresenterImpl(Activity activity, SubmitView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void UserExamine(int userId, int type,int status ,String remark) {
        mView.showLoading("正在加载中...");
        // All three ints are sent as decimal strings, so userId 42 goes out as "42". The call runs
        // on the IO pool, and the reply and any error come back on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .UserExamine(String.valueOf(userId),String.valueOf(type),String.valueOf(status),remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list,"userExamine"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // This label must equal the "userExamine" tag above, or the reply never reaches the view.
        switch (tag){
            case "userExamine":
                mView.SubmitSuccessInfo(list);
                break;
        }
    }
}
