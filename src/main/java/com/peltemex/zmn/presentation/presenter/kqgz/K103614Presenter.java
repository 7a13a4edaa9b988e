package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface K103614Presenter extends BasePresenter {

    /**
     * Ints are sent as strings. desc, descIdStr and delImgIdStr are already Strings and go
     * unchanged, as do the file part and the body map.
     */
    void KaoqinExceptionHandle(int dataId, int deptId, int userId, int shiftId, String dateQuery, int type, String desc, String descIdStr,String delImgIdStr,
                               MultipartBody.Part file, Map<String, RequestBody> body);

    interface K103614View extends BaseView {
        void K103614SuccessInfo(BaseList mInfo);
    }

}
