package com.peltemex.zmn.presentation.presenter.deptSet;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 部门设置: the department's information (departmentDetailInfoQry) and a change of one item of it
 * (departmentInfoChange: the department, the item's type and its new content).
 */
public interface DeptSetPresenter extends BasePresenter {
    void DepartmentDetailInfoQry(int deptId);

    void DepartmentInfoChange(int deptId, int type, String content);

    interface DeptSetView extends BaseView {
        void OnDeptInfoSuccess(BaseList baseList);

        void OnDeptInfoChangeSuccess(BaseList baseList);
    }
}
