/*
 * Declares an update request that takes three ints and a string, and a view callback that receives
 * the resulting BaseList.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 用户基本工资修改
 */

public interface UpdateGongziPresenter extends BasePresenter {

    void UpdateGongziEdit(int type, int dataId, String basicGongzi, int isAll);

    interface updateGongziView extends BaseView {
        void updateGongziSuccess(BaseList baseList);
    }
}
