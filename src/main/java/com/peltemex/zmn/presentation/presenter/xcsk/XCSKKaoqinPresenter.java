package com.peltemex.zmn.presentation.presenter.xcsk;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface XCSKKaoqinPresenter extends BasePresenter {
    /**
     * deptid and shiftId are sent as decimal strings; the other three strings go out unchanged.
     */
    void DeptKaoqinQry(int deptid, String dateQuery, String gwKeyword, String keyword, int shiftId);

    interface KaoqinView extends BaseView {
        void onKaoqinSuccess(BaseList info);
    }
}
