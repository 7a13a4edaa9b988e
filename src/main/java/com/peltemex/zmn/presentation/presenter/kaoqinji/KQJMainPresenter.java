package com.peltemex.zmn.presentation.presenter.kaoqinji;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤机列表
 */
public interface KQJMainPresenter extends BasePresenter {

    /**
     * deptId is converted to a string, and the list arrives through KQJSuccessInfo.
     */
    void KaoQinJiInfoListQry(int deptId);

    interface KQJView extends BaseView {
        void KQJSuccessInfo(BaseList baseList);
    }
}
