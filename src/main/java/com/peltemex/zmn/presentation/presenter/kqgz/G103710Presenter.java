/*
 * Contract for updating one base data item: the presenter sends three ids or codes, a name and a
 * key/value pair, and G103710SuccessInfo receives the response.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103710Presenter extends BasePresenter {
    interface G103710View extends BaseView {
        void G103710SuccessInfo(BaseList baseList);
    }

    /**
     * 更新基础数据项的信息
     */
    void UpdateBaseDataItem(int baseId, int type, int deptId, String name, String keyStr, String valueStr);
}
