package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Contract for the kqUserAdd request. The caller passes usersStr and the date fields as already
 * formatted strings.
 */
public interface AddUserKaoqinPresenter extends BasePresenter {
    interface KKqUserAddView extends BaseView {
        void KqUserAddSuccessInfo(BaseList list);
    }

    /**
     * 添加考勤人员
     *
     * @param innerId     id
     * @param usersStr    加班人
     * @param dateStart   加班开始时间
     * @param dateEnd     加班结束时间
     * @param overtimeDay 加班时长
     */
    void KqUserAdd(int innerId, String usersStr, String dateStart, String dateEnd, String overtimeDay);
}
