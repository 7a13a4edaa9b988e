package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * @ClassName K103915Presenter / /获取月考勤打卡详情
 */
public interface K103915Presenter extends BasePresenter {


    /**
     * Sends deptId, userId, dateQuery, shiftId and type; the ints go out as decimal strings.
     */
    void KqMonthlyDakaDetails(int deptId,int userId,String dateQuery,int shiftId,int type);

    interface K103915View extends BaseView {

        void K103915SuccessInfo(BaseList list);
    }
}
