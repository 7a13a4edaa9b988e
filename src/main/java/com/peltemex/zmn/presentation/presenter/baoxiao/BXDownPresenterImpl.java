package com.peltemex.zmn.presentation.presenter.baoxiao;

import android.app.Activity;

import com.peltemex.zmn.api.DownApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 上一条/下一条
 */
public class BXDownPresenterImpl extends AbstractPresenter implements BXDownPresenter {


    private Activity activity;
    private BXDownView mCardView;

    public BXDownPresenterImpl(Activity context, BXDownView cardView) {
        super(context, cardView);
        this.mCardView = cardView;
        this.activity = context;
    }
    //上一条/下一条
    @Override
    public void getDown(String userId, String token, int type, int feeId) {
        mCardView.showLoading("正在加载中...");
        // Goes through DownApiManager rather than ApiManager, with userId and token passed in by
        // the caller. type and feeId are sent as decimal strings.
        DownApiManager.getApiInstance().getBaseApiService()
                .BXDown(userId,token,String.valueOf(type),String.valueOf(feeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "api/"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // "api/" must equal the tag passed at subscribe, or the view callback never runs.
        switch (tag){
            case "api/":{
                mCardView.OnBXDownSuccessInfo(baseList);

                break;
            }
        }

    }

}
