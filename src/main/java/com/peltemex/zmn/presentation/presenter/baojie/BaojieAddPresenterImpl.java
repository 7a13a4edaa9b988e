package com.peltemex.zmn.presentation.presenter.baojie;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 保洁作业添加
 */
public class BaojieAddPresenterImpl extends AbstractPresenter implements BaojieAddPresenter {

    private Activity activity;
    private BaojieAddView mView;

    public BaojieAddPresenterImpl(Activity context, BaojieAddView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }

    @Override
    public void BaojieAdd(int tEnrollId, String tTitle, int tWorkState, String tDetails, String tReplyDate, String tExpand3, String tExpand4,Map<String, RequestBody> attachment) {
        mView.showLoading("正在加载中...");
        // The request runs on the io scheduler and the reply is delivered on the main thread, so
        // the view callback can touch UI. The ints go out as decimal strings, for example 7
        // becomes "7".
        ApiManager.getApiInstance().getBaseApiService()
                .baojieAdd(String.valueOf(tEnrollId), tTitle, String.valueOf(tWorkState), tDetails, tReplyDate, tExpand3, tExpand4,attachment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "addZuoye"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Only the "addZuoye" tag set in BaojieAdd reaches the view; any other tag is ignored.
        switch (tag) {
            case "addZuoye": {
                mView.OnBaojieAddSuccessInfo(baseList);
            }
        }


    }

}
