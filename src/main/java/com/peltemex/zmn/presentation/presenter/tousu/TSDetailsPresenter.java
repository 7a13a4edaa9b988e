/*
 * Declares TousuDetail, which fetches one record by dataId, and the view callback
 * onTSDetailsSuccess that receives the reply.
 */
package com.peltemex.zmn.presentation.presenter.tousu;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 投诉详情
 */
public interface TSDetailsPresenter extends BasePresenter {

    void TousuDetail(int dataId);

    interface TSDetailsView extends BaseView {

        void onTSDetailsSuccess(BaseList baseList);
    }
}
