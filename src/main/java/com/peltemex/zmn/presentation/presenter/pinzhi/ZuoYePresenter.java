/*
 * Contract for querying items by department id and date string, with ZuoYeView receiving the reply
 * list through onZuoYeSuccess.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface ZuoYePresenter extends BasePresenter {

    void specWorkQry(int deptId, String dateQuery);



    interface ZuoYeView extends BaseView {

        void onZuoYeSuccess(BaseList list);

    }

}
