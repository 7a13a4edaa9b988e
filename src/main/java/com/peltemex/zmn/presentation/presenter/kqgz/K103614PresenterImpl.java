package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103614PresenterImpl extends AbstractPresenter implements K103614Presenter{


    private Activity activity;
    private K103614Presenter.K103614View mView;
    /**
     * The view is kept as mView. It must be non-null, because showLoading is called on it
     * first.
     */
    public K103614PresenterImpl(Activity context, K103614View view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void KaoqinExceptionHandle(int dataId, int deptId, int userId, int shiftId, String dateQuery, int type, String desc, String descIdStr, String delImgIdStr, MultipartBody.Part file, Map<String, RequestBody> body) {
        mView.showLoading("正在加载中...");
        // Eleven positional arguments, several of them adjacent Strings, so the order must match
        // the service method. deptId is stringified here while desc is passed as given.
        // Work runs on io and delivery on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .kaoqinExceptionHandle(String.valueOf(dataId),String.valueOf(deptId),String.valueOf(userId),String.valueOf(shiftId), dateQuery,String.valueOf(type),desc,descIdStr,delImgIdStr,file,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list,"kaoqinExceptionHandle");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String type) {
        switch (type) {
            case "kaoqinExceptionHandle":
                mView.K103614SuccessInfo(list);
                break;
        }
    }
}
