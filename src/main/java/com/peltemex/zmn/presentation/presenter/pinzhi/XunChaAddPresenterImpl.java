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
 * Sends one add request and passes the server's BaseList to the view.
 */
public class XunChaAddPresenterImpl extends AbstractPresenter implements XunChaAddPresenter{
    private Activity activity;
    private XunChaAddPresenter.XunChaAddView mView;

    public XunChaAddPresenterImpl(Activity activity, XunChaAddView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }


    @Override
    public void XunChaAdd(int type, int dataId, int deptId, String desc, String lat, String lon, String locationAddress,Map<String, RequestBody> files) {
        mView.showLoading("正在加载中...");
        // The three ints are sent as decimal strings by position, whatever their names: the first
        // int fills addXunCha's first argument, the second int its second, and deptId its
        // third. The call runs on io and results arrive on the main thread.
        ApiManager.getApiInstance().getBaseApiService().addXunCha(String.valueOf(type),String.valueOf(dataId),String.valueOf(deptId),desc,lat,lon,locationAddress,files)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(resultData -> onBaseSuccess(resultData, "xunjianHandle"), this::onFailed);

    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Only "xunjianHandle" is forwarded, and it must match the tag used in XunChaAdd.
        switch (methodName) {
            case "xunjianHandle":
                mView.OnXunChaAddSuccessInfo(baseList);
                break;
        }

    }
}
