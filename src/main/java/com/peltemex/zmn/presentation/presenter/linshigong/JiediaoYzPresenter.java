/*
 * Contract where JiediaoYz sends dataId, keyword and type, and the view gets the response in
 * JiediaoYzSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface JiediaoYzPresenter extends BasePresenter {
    void JiediaoYz(int dataId,String keyword,int type);
    interface JiediaoYzView extends BaseView {
        void JiediaoYzSuccessInfo(BaseList model);
    }
}
