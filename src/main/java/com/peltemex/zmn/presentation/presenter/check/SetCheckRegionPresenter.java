/*
 * Defines the region list query for one department, with the server's BaseList handed to the
 * nested view through a single callback.
 */
package com.peltemex.zmn.presentation.presenter.check;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 设置点检路线: the department's check regions
 */
public interface SetCheckRegionPresenter extends BasePresenter {

    void JianchaListQry(int deptId);

    interface SetCheckRegionView extends BaseView {

        void OnSetCheckRegionSuccessInfo(BaseList baseList);
    }
}
