package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤管理列表页
 */
public interface K103901Presenter extends BasePresenter {

    interface K103901View extends BaseView {
        void K103901SuccessInfo(BaseList baseList);
    }

    /**
     * deptId and shiftId are sent as decimal strings. The three date strings are passed through
     * unchanged.
     */
    void KaoqinIndexQry(String dateQuery, int deptId, int shiftId, String keyword, String roleIdStr );
}
