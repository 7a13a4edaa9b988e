/*
 * Request and callback pair: the screen names a department, a user and a dateQuery, and the
 * presenter hands the server's BaseList back through KaoqinMonthDetailSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤月度详情: one person's attendance for a month.
 */
public interface KaoqinMonthDetailPresenter extends BasePresenter {

    void UserKaoqinDetails(int deptId, int userId, String dateQuery);

    interface KaoqinMonthDetailView extends BaseView {
        void KaoqinMonthDetailSuccessInfo(BaseList baseList);
    }
}
