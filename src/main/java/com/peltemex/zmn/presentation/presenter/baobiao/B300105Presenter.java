/*
 * Pairs a presenter whose ReportForRenshiRate requests data for an id string and a start and end
 * date with a view that receives the BaseList through B300105SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300105Presenter extends BasePresenter {
    interface B300105View extends BaseView {
        void B300105SuccessInfo(BaseList data);
    }
    void ReportForRenshiRate(String dataIdStr,String dateStart,String dateEnd);

}
