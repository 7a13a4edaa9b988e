package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103601Presenter extends BasePresenter {
    /**
     * Arguments are positional; the implementation names them namePy, deptId, startDate, endDate,
     * page and pageSize.
     */
    void KqManageInfoQry(String str, int deptId, String time,  String strEnd,  int page,  int pageSize);


    interface K103601View extends BaseView {
          void K103601SuccessInfo(BaseList info);
    }
}
