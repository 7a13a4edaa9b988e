/*
 * Defines the missed-punch request: a record id, a type id, a time string and a description go to
 * the presenter, and the nested view gets the reply as a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.clock;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 补卡 (userClockBukaAdd): asks to fill in a missed punch.
 */
public interface BukaAddPresenter extends BasePresenter {

    void UserClockBukaAdd(int dataId, int typeId, String timeStr, String descriptions);

    interface BukaAddView extends BaseView {
        void BukaAddSuccess(BaseList list);
    }
}
