/*
 * Contract where ReportMenuList takes no arguments and the view receives the response through
 * onB000019Success.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B000019Presenter extends BasePresenter {
    void ReportMenuList();
    interface B000019View extends BaseView {
        void onB000019Success(BaseList model);
    }
}
