/*
 * Contract for sending a signature for one record: the presenter takes dataId, type and a
 * multipart part, and G103703SuccessInfo receives the server's BaseList.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

public interface G103703Presenter extends BasePresenter {
    interface G103703View extends BaseView {
        void G103703SuccessInfo(BaseList baseList);
    }

    /**
     * App用户确认签名
     */
    void GongziCheckSign(int dataId, int type, MultipartBody.Part sign);
}
