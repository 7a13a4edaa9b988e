/*
 * Pairs a presenter whose ReportForMaterials requests data for a start and end date and two id
 * strings with a view that receives the BaseList through B300112SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300112Presenter extends BasePresenter {
    interface B300112View extends BaseView {
        void B300112SuccessInfo(BaseList data);
    }
    void ReportForMaterials(String dateStart,String dateEnd,String dataIdStr,String partakeIdStr);

}
