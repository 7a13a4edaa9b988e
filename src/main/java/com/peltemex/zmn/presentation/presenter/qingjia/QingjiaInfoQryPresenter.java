/*
 * Contract for querying leave information for a user, with a view callback that receives the
 * resulting BaseList.
 */
package com.peltemex.zmn.presentation.presenter.qingjia;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface QingjiaInfoQryPresenter extends BasePresenter  {
    /**
     * The userId is sent as a decimal string.
     */
    void QingjiaInfoQry(int userId);

    interface QingjiaInfoQryView extends BaseView{
        void onQingjiaInfoQrySuccess(BaseList baseList);

    }
}
