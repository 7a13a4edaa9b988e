package com.peltemex.zmn.presentation.presenter.tasklRegister;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 作业提交信息
 */

public interface DetailsPresenter extends BasePresenter {
    /**
     * id, type and ggId are sent as decimal strings, and timeStr is sent unchanged.
     */
    void zuoyeDetailQry(int id, int type, String timeStr, int ggId);

    interface DetailsView extends BaseView {
        /*作业详情列表展示*/
        void onDetailsSuccess(BaseList list);
    }
}
