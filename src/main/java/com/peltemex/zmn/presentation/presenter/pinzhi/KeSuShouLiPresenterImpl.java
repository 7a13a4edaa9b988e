package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Submits the handling of one record: its status, texts and attached parts.
 */
public class KeSuShouLiPresenterImpl extends AbstractPresenter implements KeSuShouLiPresenter {
    private Activity activity;
    private KeSuShouLiPresenter.KeSuShouLiView mView;

    public KeSuShouLiPresenterImpl(Activity activity, KeSuShouLiView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }


    @Override
    public void keSuShouLi(int type,int dataId,String desc,String lat,String lon,String locationAddress,Map<String, RequestBody> params) {

        mView.showLoading("正在加载中...");
        // type and dataId become decimal strings. The other strings and the params map go out
        // as passed, in this order. The call runs on io and reports on the main thread.
        ApiManager.getApiInstance().getBaseApiService().keSuShouLi(String.valueOf(type),String.valueOf(dataId),desc,lat,lon,locationAddress,params)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(resultData -> onBaseSuccess(resultData, "tousuHandle"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // "tousuHandle" must equal the tag given to onBaseSuccess in keSuShouLi.
        switch (methodName) {
            case "tousuHandle":
                mView.OnKeSuShouLiSuccessInfo(baseList);
                break;
        }

    }
}
