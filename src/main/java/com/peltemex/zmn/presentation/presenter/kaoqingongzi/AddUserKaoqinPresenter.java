package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Contract for the kqUserAdd request. The caller passes banciIdStr, userIdStr and the date fields
 * as already formatted strings.
 */
public interface AddUserKaoqinPresenter extends BasePresenter {
    interface KKqUserAddView extends BaseView {
        void KqUserAddSuccessInfo(BaseList list);
    }

    /**
     * 添加考勤人员
     *
     * @param deptId     id
     * @param dateQuery
     * @param banciIdStr
     * @param userIdStr
     * @param dateStr
     */
    void KqUserAdd(int deptId, String dateQuery, String banciIdStr, String userIdStr, String dateStr);
}
