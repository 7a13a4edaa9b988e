package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤日详情
 */
public interface K103905Presenter extends BasePresenter {

    interface K103905View extends BaseView {
        void K103905SuccessInfo(BaseList baseList);
    }

    /**
     * deptId and shiftId are sent as decimal strings. dateQuery is passed through unchanged.
     */
    void KaoqinDayDetail(int deptId, String dateQuery, int shiftId);
}
