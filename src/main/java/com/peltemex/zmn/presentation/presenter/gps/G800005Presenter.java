/*
 * Contract for an edit request sending a record id, type and link id, with the BaseList reply
 * going to the view.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G800005Presenter extends BasePresenter {
    void EditShebei(int dataId, int type, int linkId);

    interface G800005View extends BaseView {
        void G800005SuccessInfo(BaseList baseList);
    }
}
