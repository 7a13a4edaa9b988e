/*
 * Contract for deleting a leave record by id, with a view callback that receives the server's
 * BaseList.
 */
package com.peltemex.zmn.presentation.presenter.qingjia;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface QingjiaDelPresenter extends BasePresenter  {
    void QingjiaDel(int id);

    interface  QingjiaDelView extends BaseView{

        void QingjiaDelSuccessInfo(BaseList baseList);
    }
}
