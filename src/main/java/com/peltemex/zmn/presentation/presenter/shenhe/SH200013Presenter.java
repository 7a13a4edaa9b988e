/*
 * Contract for submitting a wuliao examine decision made of id, status, data ids, examine sums and
 * remark; the view receives the reply list.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface SH200013Presenter extends BasePresenter {
    void WuliaoExamine(int id, int status, String dataIds, String examineSums, String remark);
    interface SH200013View extends BaseView {
        void SH200013SuccessInfo(BaseList list);
    }
}
