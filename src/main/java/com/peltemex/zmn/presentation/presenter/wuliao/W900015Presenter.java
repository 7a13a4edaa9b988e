package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 物料小程序-评价
 */
public interface W900015Presenter extends BasePresenter {

    /**
     * The ints are passed as given. map maps string keys to request bodies sent with the
     * comment.
     */
    void WuliaoComment(int materialId, int stars, String content, int isAnony, Map<String, RequestBody> map);

    interface W900015View extends BaseView {
        /**
         * Receives the server reply.
         */
        void W900015SuccessInfo(BaseList baseList);
    }
}
