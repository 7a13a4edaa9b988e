package com.peltemex.zmn.presentation.presenter.train;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 培训详情 (peixunDetail): one course, with the seconds spent on it.
 */
public interface PeixunDetailPresenter extends BasePresenter {

    void PeixunDetail(int dataId, int second);

    interface PeixunDetailView extends BaseView {
        void PeixunDetailSuccess(BaseList list);
    }
}
