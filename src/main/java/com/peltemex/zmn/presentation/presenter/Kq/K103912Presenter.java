package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * @ClassName K103912Presenter / /获取月考勤报表
 */
public interface K103912Presenter extends BasePresenter {


    /**
     * Requests the monthly report for deptId and userId, and also passes dateQuery and type.
     */
    void KqCheckInfoDetail(int deptId,int userId,String dateQuery,int type);

    interface K103912View extends BaseView {

        void K103912SuccessInfo(BaseList list);
    }
}
