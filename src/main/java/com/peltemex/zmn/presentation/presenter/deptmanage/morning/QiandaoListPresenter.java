package com.peltemex.zmn.presentation.presenter.deptmanage.morning;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 签到列表: the sign-in records (stand-up meetings, photo sign-in) of a department, a page at a time.
 */
public interface QiandaoListPresenter extends BasePresenter {

    void QiandaoListQry(int deptId, int type, int typeId, String dateQuery, int pageSize, int currentPage);

    interface QiandaoListView extends BaseView {
        void QiandaoListSuccessInfo(BaseList baseList);
    }
}
