/*
 * Uploads an entry through addJiancha with its ints, names, address, lat, lon, description and
 * file parts, then gives the returned BaseList to OnJianchaAddSuccessInfo. A loading message comes
 * first and the request runs on the io scheduler. Its result reaches onBaseSuccess, tagged
 * "inspectionUpload", or onFailed on the main thread.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GsJianchaAddPresenterImpl extends AbstractPresenter implements GsJianchaAddPresenter {

    private JianchaAddView mView;
    private Activity activity;

    public GsJianchaAddPresenterImpl(Activity context, JianchaAddView view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void addJc(int type, int dataId, int parentId, int normalId, int gId, int ggId, String gName, String ggName, String address, String lat, String lon, String locationAddress, String desc, Map<String, RequestBody> file) {
        mView.showLoading("正在加载中...");
        // The six ints are sent as decimal strings, so ggId 7 becomes "7", while the strings and
        // the map go through unchanged. Argument order must follow addJiancha's parameters, since
        // most of them are Strings and a swap would still compile.
        ApiManager.getApiInstance().getBaseApiService().addJiancha(String.valueOf(type) , String.valueOf(dataId) , String.valueOf(parentId) , String.valueOf(normalId) , String.valueOf(gId) , String.valueOf(ggId) , gName , ggName , address , lat , lon , locationAddress , desc , file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "inspectionUpload")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String nameSpace) {

        switch (nameSpace) {
            case "inspectionUpload":
                mView.OnJianchaAddSuccessInfo(model);
                break;
            default:
                break;
        }

    }

}
