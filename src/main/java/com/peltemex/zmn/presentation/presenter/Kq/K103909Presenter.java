/*
 * Declares the contract for handling an attendance exception: one request method, and the view
 * callback that receives its BaseList reply.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @ClassName K103909Presenter / /异常考勤处理
 */
public interface K103909Presenter extends BasePresenter {


    /**
     * Carries a single image part and a map of further multipart bodies alongside the ids and
     * texts.
     */
    void KqExceptionHandle(int id,int deptId,int userId,int shiftId,String dateQuery
            ,int type,String desc,String descIdStr,String delImgIdStr,MultipartBody.Part image, Map<String, RequestBody> params);

    interface K103909View extends BaseView {

        void K103909SuccessInfo(BaseList list);
    }
}
