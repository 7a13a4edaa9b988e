package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103610Presenter extends BasePresenter {

    /**
     * month, pageNo and empolyerId are sent as decimal strings; date goes unchanged.
     */
    void KaoqinGongziCheckInfoDetail(int month, int pageNo, String date, int empolyerId);

    interface K103610View extends BaseView {
        void K103610SuccessInfo(BaseList mInfo);
    }

}
