/*
 * Declares a request that sends an id, a type and one multipart part, and the view callback that
 * receives its result.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

public interface G104013Presenter extends BasePresenter {
    void GongziCheckSign(int id, int type, MultipartBody.Part signResource);

    interface G104013View extends BaseView {
        void G104013SuccessInfo(BaseList info);
    }
}
