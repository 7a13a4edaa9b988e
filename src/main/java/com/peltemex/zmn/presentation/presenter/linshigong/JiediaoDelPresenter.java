/*
 * Declares JiediaoDel, which takes an id and a type, plus a view callback, JiediaoDelSuccessInfo,
 * that receives the service's BaseList reply.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface JiediaoDelPresenter extends BasePresenter {

    void JiediaoDel(int id, int type);

    interface JiediaoDelView extends BaseView {
        void JiediaoDelSuccessInfo(BaseList baseList);
    }
}
