package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * @ClassName K103917Presenter / /获取考勤日详情
 */
public interface K103917Presenter extends BasePresenter {


    /**
     * dateQuery is a String, unlike the three ids, and is sent without conversion.
     */
    void KqUserDayQry(int deptId,int userId,int shiftId,String dateQuery);

    interface K103917View extends BaseView {

        void K103917SuccessInfo(BaseList list);
    }
}
