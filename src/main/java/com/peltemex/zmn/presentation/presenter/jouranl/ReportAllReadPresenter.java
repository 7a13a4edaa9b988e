/*
 * Declares a presenter contract: AllRead takes a user id, and the paired AllReadView receives the
 * server's BaseList reply through onAllReadSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 功    能 : 一键已读
 */

public interface ReportAllReadPresenter extends BasePresenter{

    void AllRead(int userId);

    interface AllReadView extends BaseView{
        void onAllReadSuccessInfo(BaseList userList);
    }

}
