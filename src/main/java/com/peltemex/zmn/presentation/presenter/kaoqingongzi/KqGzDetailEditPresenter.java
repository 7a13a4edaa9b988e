/*
 * Declares an update call taking dataId, deptId and userId as ints, followed by dateQuery,
 * banciIdStr, banciWorkStr, itemIdStr, itemValueStr and desc as strings, with success reported
 * through kqGzDetailEditSuccess.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface KqGzDetailEditPresenter extends BasePresenter {
    interface kqGzDetailEditView extends BaseView {
        void kqGzDetailEditSuccess(BaseList list);
    }

    /**
     * 修改考勤人员信息
     *
     * @param deptId
     */
    void KqGzDetailEdit(int dataId, int deptId, int userId , String dateQuery, String banciIdStr, String banciWorkStr, String itemIdStr, String itemValueStr, String desc);
}
