package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤人员设置人员添加
 */
public interface K103903Presenter extends BasePresenter {

    interface K103903View extends BaseView {
        void K103903SuccessInfo(BaseList baseList);
    }

    /**
     * deptId, shiftId and hisDay are sent as decimal strings. The string arguments are passed
     * through as given.
     */
    void KqUserAdd(int deptId, int shiftId, String dateQuery, String userIdStr, String dateStr, int hisDay);
}
