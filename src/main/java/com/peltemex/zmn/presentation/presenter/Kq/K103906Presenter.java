package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 修改考勤日信息
 */
public interface K103906Presenter extends BasePresenter {

    interface K103906View extends BaseView {
        void K103906SuccessInfo(BaseList baseList);
    }

    /**
     * userId, deptId and type are sent as decimal strings. The remaining string fields are
     * forwarded unchanged, in this order.
     */
    void KaoqinDayInfoEdit(int userId, int deptId, String dateQuery, int type, String shiftIdStr, String typeIdStr, String timeStr, String desc, String jijianIdStr, String jijianStr);
}
