/*
 * Defines the query for the standards of one checkpoint, keyed by its data id, with the result
 * returned to the nested view as a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.check;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 违反标准: the standards of a checkpoint
 */
public interface ChooseNormalPresenter extends BasePresenter {

    void NormalListQry(int dataId);

    interface ChooseNormalView extends BaseView {

        void OnChooseNormalSuccessInfo(BaseList baseList);
    }
}
