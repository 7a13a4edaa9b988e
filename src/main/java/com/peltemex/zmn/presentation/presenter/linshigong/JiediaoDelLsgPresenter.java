/*
 * Declares JiediaoLsgDel, which takes an id and a type, and a view callback that receives the
 * returned BaseList.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface JiediaoDelLsgPresenter extends BasePresenter {

    void JiediaoLsgDel(int id, int type);

    interface JiediaoLsgDelView extends BaseView {
        void JiediaoLsgDelSuccessInfo(BaseList baseList);
    }
}
