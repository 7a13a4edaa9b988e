/*
 * Defines one department lookup whose result the nested view receives as a BaseList through a
 * single callback.
 */
package com.peltemex.zmn.presentation.presenter.deptMapping;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface MappingPresenter extends BasePresenter {

    /**
     * The department's management map: counts and entries (deptManagementMap).
     */
    void DeptManagementMap(int deptId);

    interface MappingManageView extends BaseView {
        void OnMappingSuccessInfo(BaseList result);
    }
}
