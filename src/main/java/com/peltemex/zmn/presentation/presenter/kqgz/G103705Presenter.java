/*
 * Contract for changing one keyed value of a record: the presenter sends type, dataId, a key and
 * its value, and G103705SuccessInfo receives the BaseList.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103705Presenter extends BasePresenter {
    interface G103705View extends BaseView {
        void G103705SuccessInfo(BaseList baseList);
    }

    /**
     * 修改指定检索项的值
     */
    void UserGongziEdit(int type, int dataId, String keyStr, String valueStr);
}
