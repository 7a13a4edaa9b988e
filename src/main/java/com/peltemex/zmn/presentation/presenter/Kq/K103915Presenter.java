package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * @ClassName K103915Presenter / /获取月考勤打卡详情
 */
public interface K103915Presenter extends BasePresenter {


    /**
     * This is a paged query, where page and limit select one slice of the month's records for
     * deptCode.
     */
    void KqMonthlyDakaDetails(int year,int month,String deptCode,int page,int limit);

    interface K103915View extends BaseView {

        void K103915SuccessInfo(BaseList list);
    }
}
