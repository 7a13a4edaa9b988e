package com.peltemex.zmn.presentation.presenter.linshigong;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface JiediaoLinshigongQryPresenter extends BasePresenter {

    /**
     * keyword is sent to the service without any conversion or trimming.
     */
    void jiediaoLinshigongQry(String keyword);

    interface JiediaoLinshigongQryView extends BaseView {
        void JiediaoLinshigongQrySuccess(BaseList baseList);
    }
}
