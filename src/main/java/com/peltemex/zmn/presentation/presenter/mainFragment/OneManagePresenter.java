/*
 * Contract where getManagerDeptList takes no arguments and the view receives the result via
 * onOneManageSuccess.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface OneManagePresenter extends BasePresenter {
    void getManagerDeptList();
    interface OneManageView extends BaseView {
        void onOneManageSuccess(BaseList model);
    }
}
