package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤人员设置列表查询
 */
public interface K103902Presenter extends BasePresenter {

    interface K103902View extends BaseView {
        void K103902SuccessInfo(BaseList baseList);
    }

    /**
     * deptId, shiftId and type are sent as decimal strings. dateQuery, roleIdStr and keyword are
     * passed through as given.
     */
    void KqUserListQry(int deptId, int shiftId, String dateQuery, String roleIdStr, String keyword, int type);
}
