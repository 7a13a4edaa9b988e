/*
 * Contract for querying records by department and date query, with the reply passed to the view as
 * a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface XunChaPresenter extends BasePresenter {

    void XunChaQry(int deptId, String dateQuery);

    interface XunChaView extends BaseView {

        void OnXunChaSuccessInfo(BaseList baseList);
    }
}
