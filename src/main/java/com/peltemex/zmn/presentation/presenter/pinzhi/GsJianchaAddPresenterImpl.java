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

    public GsJianchaAddPresenterImpl(Activity context, JianchaAddView v) {
        super(context, v);
        mView = v;
        activity = context;
    }


    @Override
    public void addJc(int id, int phoneType, int result, int type, int ifHost, int ty, String name, String time, String remark, String remarkTwo, String ph, String address, String path, Map<String, RequestBody> file) {
        mView.showLoading("正在加载中...");
        // All thirteen values but file reach addJiancha as Strings, so swapping any two still
        // compiles; keep the order in step with the API method. The result is tagged
        // "inspectionUpload" and comes back on the main thread.
        ApiManager.getApiInstance().getBaseApiService().addJiancha(String.valueOf(id) , String.valueOf(phoneType) , String.valueOf(result) , String.valueOf(type) , String.valueOf(ifHost) , String.valueOf(ty) , name , time , remark , remarkTwo , ph , address , path , file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "inspectionUpload")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String nameSpace) {

        // This case must use the same "inspectionUpload" text, or the upload result never reaches
        // the view.
        switch (nameSpace) {
            case "inspectionUpload":
                mView.OnJianchaAddSuccessInfo(model);
                break;
            default:
                break;
        }

    }

}
