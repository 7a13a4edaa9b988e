/*
 * Declares a detail request taking an int data id and a date string, and the view callback that
 * receives the resulting list.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300118Presenter extends BasePresenter {

    /**
     * dataId is sent as a string; for example, 15 becomes "15".
     */
    void ReportForJiafangDetail(int dataId, String date);

    interface B300118View extends BaseView {
        void B300118SuccessInfo(BaseList list);
    }
}
