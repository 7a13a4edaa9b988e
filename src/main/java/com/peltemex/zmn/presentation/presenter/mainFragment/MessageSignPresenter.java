/*
 * Contract where CheckAndUpdateMsg sends a message id and onMessageSignSuccess receives the
 * response.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface MessageSignPresenter extends BasePresenter {
    void CheckAndUpdateMsg(int messageId);
    interface MessageSignView extends BaseView {
        void onMessageSignSuccess(BaseList model);
    }
}
