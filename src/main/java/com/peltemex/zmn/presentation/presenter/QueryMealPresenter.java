package com.peltemex.zmn.presentation.presenter;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface QueryMealPresenter extends BasePresenter {

    /**
     * Only mobileType is converted, e.g. 1 becomes "1"; the other strings are sent as given.
     */
    void QueryMeal(String deviceTokens, String clientDevice, String verName, String regId,int mobileType);

    interface QueryMealView extends BaseView {
        void OnQueryMealSuccessInfo(BaseList baseList);
    }
}
