/*
 * Submits a record with numeric fields, a description, a location and attached parts through
 * pzChenHuiDo and gives the returned BaseList to the view. A loading message is shown first and
 * the upload runs on the io scheduler. The response, tagged "chenhuiHandle", or any error is
 * handled on the main thread.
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

public class ChenhuiDoPresenterImpl extends AbstractPresenter implements ChenhuiDoPresenter {

    private ChenhuiDoView mView;
    private Activity activity;

    public ChenhuiDoPresenterImpl(Activity context, ChenhuiDoView view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void ChenhuiDo(int type, int dataId, int deptId, String shiftIdStr, int total, int undone, String desc, String lat, String lon, String locationAddress, Map<String, RequestBody> file) {
        mView.showLoading("正在加载中...");
        // type, dataId, deptId, total and undone go out as decimal strings, so undone 0 becomes
        // "0". shiftIdStr, the text fields and the file map pass through unchanged, in the order
        // pzChenHuiDo expects.
        ApiManager.getApiInstance().getBaseApiService().pzChenHuiDo(String.valueOf(type), String.valueOf(dataId) ,String.valueOf(deptId), shiftIdStr , String.valueOf(total) , String.valueOf(undone) , desc , lat , lon , locationAddress , file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onBaseSuccess(res, "chenhuiHandle")
                        , this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String nameSpace) {

        switch (nameSpace) {
            case "chenhuiHandle":
                mView.OnChenhuiDoSuccessInfo(model);
                break;
            default:
                break;
        }

    }

}
