/*
 * Defines an unpaged overview query by department and date filter, whose result reaches the nested
 * view as a BaseList through one callback.
 */
package com.peltemex.zmn.presentation.presenter.check;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 点检首页: the department's checks of the month
 */
public interface CheckMainPresenter extends BasePresenter {

    void JianchaZhuGuanQry(int deptId, String dateQuery);

    interface CheckMainView extends BaseView {

        void OnCheckMainSuccessInfo(BaseList baseList);
    }
}
