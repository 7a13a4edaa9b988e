package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103714Presenter extends BasePresenter {
    /**
     * The four ints are sent as decimal strings and keyStr and valueStr are sent exactly as given.
     */
    void UpdateUserBaseDataItem(int dataId, int userId, int deptId, int categoryId, String keyStr, String valueStr);

    interface G103714View extends BaseView {
    void G103714SuccessInfo(BaseList info);
    }

}
