/*
 * Declares a query taking a keyword and an id string, both sent as given, plus a view callback for
 * the BaseList result.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface XCSKDeptPresenter extends BasePresenter {
    void DeptShiKuangListQry(String keyword, String dataIdStr);

    interface DeptView extends BaseView {
        void onDeptSuccess(BaseList info);
    }
}
