/*
 * Contract for sending a gongzi examine decision as id, status and remark, with the reply list
 * delivered to the view.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface SH200021Presenter extends BasePresenter {
    void GongziExamine(int id, int status, String remark);
    interface  SH200021View extends BaseView{
        void SH200021SuccessInfo(BaseList list);
    }
}
