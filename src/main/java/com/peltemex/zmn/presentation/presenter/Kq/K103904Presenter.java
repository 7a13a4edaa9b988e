package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤人员设置人员删除
 */
public interface K103904Presenter extends BasePresenter {

    interface K103904View extends BaseView {
        void K103904SuccessInfo(BaseList baseList);
    }

    /**
     * deptId, shiftId and userId are sent as decimal strings. dateQuery is passed through as
     * given.
     */
    void KqUserDel(int deptId, int shiftId, String dateQuery, int userId);
}
