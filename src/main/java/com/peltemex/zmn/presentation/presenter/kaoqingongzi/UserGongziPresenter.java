package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 基本工资设置
 */

public interface UserGongziPresenter extends BasePresenter {

    /**
     * userId is sent as a decimal string, and basicGongzi is passed on as given.
     */
    void BasicGongziSet(int userId, String basicGongzi);

    interface UserGongziView extends BaseView {
        void UserGongziSuccessInfo(BaseList baseList);
    }
}
