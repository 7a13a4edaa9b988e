/*
 * Sends one multipart part together with an id and a type. The request runs on the io scheduler,
 * and the reply reaches onBaseSuccess on the main thread under a tag. onSuccess forwards a result
 * with that tag to the view.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G104013PresenterImpl extends AbstractPresenter implements G104013Presenter {
    private G104013View mView;
    private Activity activity;

    public G104013PresenterImpl(Activity activity, G104013View view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void GongziCheckSign(int id, int type, MultipartBody.Part part) {
        mView.showLoading("正在加载中...");
        // id and type go out as strings, e.g. 5 becomes "5", and the part follows them. The
        // reply is observed on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                        .kaoingGongziCheckSign(String.valueOf(id), String.valueOf(type), part)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseList -> onBaseSuccess(baseList, "xinziCheckSign"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList info, String type) {
        switch (type) {
            // Equal to the tag passed to onBaseSuccess; if either string changes alone, the switch
            // finds no case and G104013SuccessInfo is not called.
            case "xinziCheckSign":
                mView.G104013SuccessInfo(info);
                break;
        }
    }

}
