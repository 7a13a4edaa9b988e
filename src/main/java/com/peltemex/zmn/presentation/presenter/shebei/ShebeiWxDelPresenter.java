/*
 * Defines a single request keyed by an int id, and a view whose one callback receives the reply
 * BaseList.
 */
package com.peltemex.zmn.presentation.presenter.shebei;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface ShebeiWxDelPresenter extends BasePresenter {

    void ShebeiWxDel(int id);
    interface ShebeiWxDelView extends BaseView {
        void ShebeiWxDelSuccessInfo(BaseList baseList);
    }
}
