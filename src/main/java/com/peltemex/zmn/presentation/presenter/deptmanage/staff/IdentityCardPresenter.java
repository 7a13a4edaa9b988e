package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface IdentityCardPresenter extends BasePresenter {

    /**
     * Looks up an ID number among present, former and blacklisted staff.
     */
    void IdentityCardQry(String identityCard, int userId);

    interface IdentityCardView extends BaseView {
        void IdentityCardSuccessInfo(BaseList info);
    }
}
