/*
 * Contract for loading one inspection's details by department, record and date query; the view
 * receives the reply as a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface GsJianchaDetailsPresenter extends BasePresenter {
    void inspectionDetailInfo(int deptId,int dataId,String dateQuery);

    interface GsJianchaView extends BaseView {
        void onGsJianchaSuccess(BaseList baseList);
    }
}
