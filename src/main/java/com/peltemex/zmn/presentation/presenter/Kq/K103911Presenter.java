package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * @ClassName K103911Presenter / /考勤月信息储存
 */
public interface K103911Presenter extends BasePresenter {


    /**
     * Sends deptId and userId as plain numbers and dateQuery as given.
     */
    void KqMonthlyInfoUpdate(int deptId,int userId,String dateQuery);

    interface K103911View extends BaseView {

        void K103911SuccessInfo(BaseList list);
    }
}
