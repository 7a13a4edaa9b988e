/*
 * Contract for loading a department user list, with a view callback that receives the resulting
 * BaseList.
 */
package com.peltemex.zmn.presentation.presenter.qingjia;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface QJChoosePresenter extends BasePresenter {
    void DeptUserListQry();

    interface ChooseView extends BaseView{
        void onChooseSuccess(BaseList baseList);
    }

}
