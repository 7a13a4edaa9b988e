/*
 * Contract for deleting a sign-in record: type and dataId select the record, and the server's
 * reply is handed back through QiandaoDelSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.morning;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 删除签到: deletes one sign-in record.
 */
public interface QiandaoDelPresenter extends BasePresenter {

    void DelQiandao(int type, int dataId);

    interface QiandaoDelView extends BaseView {
        void QiandaoDelSuccessInfo(BaseList baseList);
    }
}
