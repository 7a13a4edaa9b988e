package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * @ClassName K103911Presenter / /考勤月信息储存
 */
public interface K103911Presenter extends BasePresenter {


    /**
     * Stores content for the given month against id, and month is sent as a plain number.
     */
    void KqMonthlyInfoUpdate(int id,int month,String content);

    interface K103911View extends BaseView {

        void K103911SuccessInfo(BaseList list);
    }
}
