/*
 * Defines a lookup of one inspection record by its data id, answered through the nested view's
 * single BaseList callback.
 */
package com.peltemex.zmn.presentation.presenter.check;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 检查记录详情
 */
public interface CheckScorePresenter extends BasePresenter {

    void JcRecordDetail(int dataId);

    interface CheckScoreView extends BaseView {

        void OnCheckScoreSuccessInfo(BaseList baseList);
    }
}
