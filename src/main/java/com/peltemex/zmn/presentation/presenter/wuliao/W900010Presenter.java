package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 物料小程序-我的订单-订单签收
 */
public interface W900010Presenter extends BasePresenter {

    /**
     * orderId and supplierId are sent as strings; desc, the file part and the map are passed
     * through unchanged.
     */
    void WuliaoSign(int orderId, int supplierId, String desc, MultipartBody.Part image, Map<String, RequestBody> map);

    interface W900010View extends BaseView {
        void W900010SuccessInfo(BaseList baseList);
    }
}
