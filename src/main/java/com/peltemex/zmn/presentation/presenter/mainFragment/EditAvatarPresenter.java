/*
 * Contract for uploading an avatar as a multipart part; the view receives the response in
 * OnAvatarSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

public interface EditAvatarPresenter extends BasePresenter {
    void EditAvatar(MultipartBody.Part avatar);
    interface AvatarView extends BaseView {
        void OnAvatarSuccessInfo(BaseList model);
    }
}
