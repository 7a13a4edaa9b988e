/*
 * Contract for uploading a signature for one person's month: the ids, a type code and the date are
 * plain values, and the image travels as a multipart part.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

/**
 * 考勤月度记录签名: signs one person's month attendance with a signature image.
 */
public interface KaoqinSignPresenter extends BasePresenter {

    void KaoqinCheckSign(int signId, int deptId, int userId, int type, String dateQuery, MultipartBody.Part image);

    interface KaoqinSignView extends BaseView {
        void KaoqinSignSuccessInfo(BaseList baseList);
    }
}
