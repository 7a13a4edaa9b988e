/*
 * Uploads a multipart avatar part and returns the response to the view. EditAvatar shows the
 * loading indicator, sends the part on an IO thread and observes the result on the main thread.
 * The result is tagged "editAvatar" for onSuccess, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditAvatarPresenterImpl extends AbstractPresenter implements EditAvatarPresenter {

    private AvatarView mView;
    private Activity activity;

    public EditAvatarPresenterImpl(Activity context, AvatarView view) {
        super(context, view);
        mView = view;
        activity = context;

    }

    @Override
    public void EditAvatar(MultipartBody.Part avatar) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .editAvatar(avatar)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "editAvatar"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList model, String tag) {
        // The case string must stay equal to the tag used in EditAvatar; otherwise
        // OnAvatarSuccessInfo is never called.
        switch (tag) {
            case "editAvatar":
                mView.OnAvatarSuccessInfo(model);
                break;

        }
    }


}
