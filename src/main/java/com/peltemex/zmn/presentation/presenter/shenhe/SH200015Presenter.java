/*
 * Contract for submitting a gongzi examine decision as id, status and remark; the view receives
 * the reply list.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface SH200015Presenter extends BasePresenter {
    void GongziExamine(int id, int status, String remark);
    interface  SH200015View extends BaseView{
        void SH200015SuccessInfo(BaseList list);
    }
}
