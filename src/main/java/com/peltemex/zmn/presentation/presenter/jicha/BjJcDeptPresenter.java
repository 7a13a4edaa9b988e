/*
 * Declares a presenter contract: DeptShiKuangListQry takes a keyword and a data id string, and
 * DeptView receives the resulting BaseList through onDeptSuccess.
 */
package com.peltemex.zmn.presentation.presenter.jicha;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface BjJcDeptPresenter extends BasePresenter {
    void DeptShiKuangListQry(String keyword, String dataIdStr);

    interface DeptView extends BaseView {
        void onDeptSuccess(BaseList baseList);
    }
}
