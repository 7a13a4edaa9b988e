package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

public interface K103611Presenter extends BasePresenter {

    /**
     * Integer fields are sent as decimal strings; dateQuery and the multipart file go
     * unchanged.
     */
    void KaoqinGongziCheckSign(int dataId, int deptId,int userId,int type,String dateQuery, MultipartBody.Part file);

    interface K103611View extends BaseView {
        void K103611SuccessInfo(BaseList mInfo);
    }

}
