/*
 * Contract for signing an allocation: the call carries a description, one image part and a map of
 * extra multipart fields, and the reply arrives through W900027SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 物料小程序-调拨签收
 */
public interface W900027Presenter extends BasePresenter {

    void WuliaoAllotSign(int allotId, String desc, MultipartBody.Part image, Map<String, RequestBody> map);

    interface W900027View extends BaseView {
        void W900027SuccessInfo(BaseList baseList);
    }
}
