/*
 * Contract for a one-shot query by department and date query, with the reply returned to the view
 * as a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface KeSuPresenter extends BasePresenter {

    void KeSuQry(int deptId,String dateQuery);
    interface KeSuQryView extends BaseView {

        void OnKeSuQrySuccessInfo(BaseList baseList);
    }
}
