/*
 * Declares JiediaoDetailQry, which takes dataId, opType and source, and a view whose
 * JiediaoDetailsSuccessInfo receives the returned BaseList.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface JiediaoDetailsPresenter extends BasePresenter {

    void JiediaoDetailQry(int dataId, int opType, int source);

    interface JiediaoDetailsView extends BaseView {
        void JiediaoDetailsSuccessInfo(BaseList baseList);
    }
}
