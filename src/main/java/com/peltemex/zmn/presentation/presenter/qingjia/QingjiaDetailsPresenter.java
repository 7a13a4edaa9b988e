/*
 * Contract for fetching one leave record's details by id, delivered to the view as a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.qingjia;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface QingjiaDetailsPresenter extends BasePresenter {
    void QingjiaDetailQry(int id);

    interface QingjiaDetailsView extends BaseView{
        void onQingjiaDetailsSuccess(BaseList baseList);

    }
}
