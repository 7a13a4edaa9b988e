/*
 * Contract for querying links by an integer type, with the result delivered to the view as a
 * BaseList through OnLinkSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface LinkPresenter extends BasePresenter {

    void QueryLink(int type);

    interface LinkView extends BaseView {
        void OnLinkSuccessInfo(BaseList baseList);
    }
}
