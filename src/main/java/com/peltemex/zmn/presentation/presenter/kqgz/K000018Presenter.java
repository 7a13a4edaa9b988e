/*
 * Declares a request that takes no arguments and the single view callback that is handed its
 * result.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K000018Presenter extends BasePresenter {
    void GongziMenuList();

    interface K000018View extends BaseView {
         void K000018SuccessInfo(BaseList info);
    }
}
