/*
 * Contract between a screen and its presenter: the screen asks for records by an int id and gets
 * the response back through W9000032SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-签收入库记录
 */
public interface W9000032Presenter extends BasePresenter {

    void WlorderBatchRecord(int dataId);

    interface W9000032View extends BaseView {
        void W9000032SuccessInfo(BaseList baseList);
    }
}
