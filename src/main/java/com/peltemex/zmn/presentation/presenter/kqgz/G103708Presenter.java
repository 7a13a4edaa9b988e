/*
 * Contract for deleting a base data entry by baseId; the presenter sends the request, and
 * G103708SuccessInfo receives the reply as a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103708Presenter extends BasePresenter {
    interface G103708View extends BaseView {
        void G103708SuccessInfo(BaseList baseList);
    }

    /**
     * 删除整个基础数据
     */
    void DelBaseData(int baseId);
}
