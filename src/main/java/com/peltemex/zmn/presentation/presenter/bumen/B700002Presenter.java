package com.peltemex.zmn.presentation.presenter.bumen;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B700002Presenter extends BasePresenter {

    /**
     * Adds (or, with isEdit, renames) an org unit or department under dataId (addDepartment).
     */
    void AddDepartment(int type, int dataId, String name, int isEdit);

    interface B700002View extends BaseView {
        void B700002SuccessInfo(BaseList baseList);
    }
}
