/*
 * Declares a request taking dataId, type, deptId and a yearMonth string, and the view callback
 * that is handed its result.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103715Presenter extends BasePresenter {
    void GongziDownload(int dataId, int type, int deptId, String yearMonth);

    interface G103715View extends BaseView {
        void G103715SuccessInfo(BaseList info);
    }
}
