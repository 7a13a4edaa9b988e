/*
 * Declares a query taking dateQuery, deptId, keyword, shiftIds, signType and isDown, and the view
 * callback that receives its result.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103601Presenter extends BasePresenter {
    /**
     * Arguments are positional and sent in this order.
     */
    void KqManageInfoQry(String dateQuery, int deptId, String keyword,  String shiftIds,  int signType,  int isDown);


    interface K103601View extends BaseView {
          void K103601SuccessInfo(BaseList info);
    }
}
