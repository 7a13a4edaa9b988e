/*
 * Declares the history list query for a date query string, along with the callback that receives
 * the list.
 */
package com.peltemex.zmn.presentation.presenter.tasklRegister;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 历史作业列表
 */

public interface HistoryPresenter extends BasePresenter {
    void zuoyeRecordListQry(String dateQuery);
    interface HistoryView extends BaseView {
        /*历史提交作业信息列表*/
        void onHistorySuccess(BaseList list);
    }
}
