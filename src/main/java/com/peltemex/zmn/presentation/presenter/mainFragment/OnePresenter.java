/*
 * Contract where getOneInfo takes no arguments and the view receives the response through
 * onOneSuccess.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface OnePresenter extends BasePresenter {
    void getOneInfo();
    interface OneView extends BaseView {
        void onOneSuccess(BaseList model);
    }
}
