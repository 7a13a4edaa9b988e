package com.peltemex.zmn.presentation.presenter.mainFragment;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Contract for the share screen: Share starts a request, and the ShareView receives the resulting
 * BaseList through OnShareSuccessInfo.
 */
public interface SharePresenter extends BasePresenter {

    void Share();

    interface ShareView extends BaseView {
        void OnShareSuccessInfo(BaseList baseList);
    }
}
