package com.peltemex.zmn.presentation.presenter.clock;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 今日打卡 (userClock): the day's punches of the signed-in user.
 */
public interface UserClockPresenter extends BasePresenter {

    void UserClock();

    interface UserClockView extends BaseView {
        void UserClockSuccess(BaseList list);
    }
}
