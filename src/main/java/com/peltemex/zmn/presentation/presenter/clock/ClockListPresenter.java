/*
 * Defines the monthly punch list query by a date string, answered through the nested view's
 * ClockListSuccess callback with a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.clock;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 打卡记录 (userClockList): the punches of a month (yyyy-MM).
 */
public interface ClockListPresenter extends BasePresenter {

    void UserClockList(String dateQuery);

    interface ClockListView extends BaseView {
        void ClockListSuccess(BaseList list);
    }
}
