/*
 * Contract for fetching a department's home-page badge data; the reply is delivered through
 * W900030SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-首页角标
 */
public interface W900030Presenter extends BasePresenter {

    void WuliaoMsg(int deptId);

    interface W900030View extends BaseView {
        void W900030SuccessInfo(BaseList baseList);
    }
}
