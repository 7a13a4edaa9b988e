/*
 * Declares a query by id and deptId and the view callback that receives its BaseList result.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface GsJianchaAddQryPresenter extends BasePresenter {


    void JcAddQry(int id, int deptId);

    interface JcAddQryView extends BaseView {

        void OnJcAddQrySuccessInfo(BaseList model);

    }
}
