/*
 * Declares a list query that has two overloads, one with no arguments and one with an int type,
 * and the view callback that receives the list.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B700010Presenter extends BasePresenter {

    void OrgAndDeptListQry();

    /**
     * type is sent as a decimal string.
     */
    void OrgAndDeptListQry(int type);

    interface B700010View extends BaseView {
        void B700010SuccessInfo(BaseList list);
    }
}
