/*
 * Defines one request method taking an int id, and a view whose single callback receives the
 * resulting BaseList.
 */
package com.peltemex.zmn.presentation.presenter.rcbj;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface RCBJCallPresenter extends BasePresenter {

    void CallMobile(int id);
    interface CALLView extends BaseView {
        void CALLSuccessInfo(BaseList baseList);
    }
}
