package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 基本工资设置
 */

public interface UserGongziPresenter extends BasePresenter {

    /**
     * deptId is sent as a decimal string, and keyword is passed on as given.
     */
    void BasicGongziSet(int deptId, String keyword);

    interface UserGongziView extends BaseView {
        void UserGongziSuccessInfo(BaseList baseList);
    }
}
