/*
 * Declares two forms of one request, one without and one with a file part. Both take ids and
 * counts as ints and as strings. The interface also declares the view callback for the BaseList
 * result.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

/**
 * 物料小程序-物料入库
 */
public interface W900012Presenter extends BasePresenter {

    void WuliaoRuku1(int orderId, int materialId, int sum, int type, String materialIdStr, String sumStr);

    void WuliaoRuku(int orderId, int materialId, int sum, int type, String materialIdStr, String sumStr,  MultipartBody.Part image);

    interface W900012View extends BaseView {
        void W900012SuccessInfo(BaseList baseList);
    }

}
