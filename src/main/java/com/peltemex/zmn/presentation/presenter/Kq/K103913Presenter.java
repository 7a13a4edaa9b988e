package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

/**
 * @ClassName K103913Presenter / /上传考勤签名图片
 */
public interface K103913Presenter extends BasePresenter {


    /**
     * Uploads a signature image as the single multipart part image, together with id, deptId,
     * userId, type and dateQuery.
     */
    void KqUserSignUpdate(int id,int deptId,int userId,int type,String dateQuery,MultipartBody.Part image);

    interface K103913View extends BaseView {

        void K103913SuccessInfo(BaseList list);
    }
}
