/*
 * Declares a query by dateQuery, deptId and keyword, and the single view callback that is handed
 * its result.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103716Presenter extends BasePresenter {
void LinshigongGZQry(String dateQuery,int deptId, String keyword);

    interface G103716View extends BaseView {
         void G103716SuccessInfo(BaseList info);
    }
}
