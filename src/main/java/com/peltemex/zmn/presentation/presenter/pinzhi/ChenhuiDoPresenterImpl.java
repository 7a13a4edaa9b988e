package com.peltemex.zmn.presentation.presenter.pinzhi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChenhuiDoPresenterImpl extends AbstractPresenter implements ChenhuiDoPresenter {

    private ChenhuiDoView mView;
    private Activity activity;

    public ChenhuiDoPresenterImpl(Activity context, ChenhuiDoView v) {
        super(context, v);
        mView = v;
        activity = context;
    }


    @Override
    public void ChenhuiDo(int id, int type, int is, String remark, int ty, int level, String name, String time, String remarkTwo, String path, Map<String, RequestBody> file) {
        mView.showLoading("正在加载中...");
        // Every argument but file reaches pzChenHuiDo as a String. Swapping two of them still
        // compiles but sends the wrong fields, so keep this order in line with the API method.
        ApiManager.getApiInstance().getBaseApiService().pzChenHuiDo(String.valueOf(id), String.valueOf(type) ,String.valueOf(is), remark , String.valueOf(ty) , String.valueOf(level) , name , time , remarkTwo , path , file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "chenhuiHandle")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String nameSpace) {

        // "chenhuiHandle" must match the tag given to onBaseSuccess above, or the result is
        // dropped.
        switch (nameSpace) {
            case "chenhuiHandle":
                mView.OnChenhuiDoSuccessInfo(model);
                break;
            default:
                break;
        }

    }

}
