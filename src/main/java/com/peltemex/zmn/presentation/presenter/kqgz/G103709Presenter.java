package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Presenter contract for one item of a base data record, by baseId and deptId.
 */
public interface G103709Presenter extends BasePresenter {
    interface G103709View extends BaseView {
        void G103709SuccessInfo(BaseList baseList);
    }

    /**
     * 基础数据项详情
     */
    void BaseDataItemQry(int baseId, int deptId);
}
