/*
 * Declares the query for one record's history by date query and data id, along with the callback
 * that receives the reply.
 */
package com.peltemex.zmn.presentation.presenter.tasklRegister;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 历史作业详情
 */

public interface HistoryDetailsPresenter extends BasePresenter {
    void zuoyeRecordQry(String dateQuery, int dataId);

    interface RecordView extends BaseView {
        /*历史提交作业详情*/
        void onRecordSuccess(BaseList list);
    }
}
