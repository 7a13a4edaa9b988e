/*
 * Uploads a signature part for one record and reports the reply to the view. GongziCheckSign shows
 * a loading message and then subscribes to the shared API service. The inherited onBaseSuccess and
 * onFailed receive the outcome. onSuccess then calls G103703SuccessInfo only when the tag equals
 * "gongziCheckSign".
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103703PresenterImpl extends AbstractPresenter implements G103703Presenter {

    private G103703View mView;
    private Activity activity;

    public G103703PresenterImpl(Activity activity, G103703View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;

    }

    public void GongziCheckSign(int dataId,int type,MultipartBody.Part sign) {
        mView.showLoading("正在加载中...");
        // The signature part is sent as given; dataId and type become strings, and the upload
        // runs on an io thread.
        ApiManager.getApiInstance().getBaseApiService()
                .gongziCheckSign(String.valueOf(dataId),String.valueOf(type),sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "gongziCheckSign"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Only the literal used in GongziCheckSign reaches the view, so renaming either literal by
        // itself ends the callback. Other tags fall to default, and a null tag throws
        // NullPointerException from this switch.
        switch (tag) {
            case "gongziCheckSign":
                mView.G103703SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
