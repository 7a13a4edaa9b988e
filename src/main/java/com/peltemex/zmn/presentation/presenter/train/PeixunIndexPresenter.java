package com.peltemex.zmn.presentation.presenter.train;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 培训 (peixunIndexQry): a page of the courses, without filters.
 */
public interface PeixunIndexPresenter extends BasePresenter {

    void PeixunIndexQry(int page);

    interface PeixunIndexView extends BaseView {
        void PeixunIndexSuccess(BaseList list);
    }
}
