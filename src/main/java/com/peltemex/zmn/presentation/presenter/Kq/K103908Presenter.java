package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤个人月详情
 */
public interface K103908Presenter extends BasePresenter {

    interface K103908View extends BaseView {
        void K103908SuccessInfo(BaseList baseList);
    }

    /**
     * Sends deptId, userId and the query date together with shiftId and type.
     */
    void KqUserDetailsQry(int deptId, int userId, String dateQuery, int shiftId, int type);
}
