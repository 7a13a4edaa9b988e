/*
 * Declares WuliaoCategoryQry, which queries by data id, and the view callback W900001SuccessInfo
 * that receives its reply.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-请购-物料类型
 */
public interface W900001Presenter extends BasePresenter {

    void WuliaoCategoryQry(int dataId);

    interface W900001View extends BaseView {
        void W900001SuccessInfo(BaseList baseList);
    }
}
