/*
 * Contract for adding an entry from a department id plus name, sum, start and end dates and
 * description; the reply comes back as a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface ZuoYeAddPresenter extends BasePresenter {

    void ZuoYeAdd(int deptId, String name, String sum, String dateStart, String dateEnd, String desc);
    interface ZuoYeAddView extends BaseView {

        void OnZuoYeAddSuccessInfo(BaseList baseList);
    }
}
