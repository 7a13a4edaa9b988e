/*
 * Declares the monthly attendance report download request, which takes shiftId, deptId and a
 * yearMonth string, and the view callback for its BaseList reply.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * @ClassName K103914Presenter / /下载考勤月报
 */
public interface K103914Presenter extends BasePresenter {


    void KqDownload(int shiftId,int deptId,String yearMonth);

    interface K103914View extends BaseView {

        void K103914SuccessInfo(BaseList list);
    }
}
