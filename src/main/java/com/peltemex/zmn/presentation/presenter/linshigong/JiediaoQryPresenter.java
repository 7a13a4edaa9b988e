package com.peltemex.zmn.presentation.presenter.linshigong;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface JiediaoQryPresenter extends BasePresenter {
    /**
     * opType is sent as a decimal string together with keyword. The result arrives through
     * JiediaoQrySuccess.
     */
    void jiediaoQry(int opType,String keyword);
    interface JiediaoQryView extends BaseView {
        void JiediaoQrySuccess(BaseList model);
    }
}
