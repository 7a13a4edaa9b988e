/*
 * Contract for loading one entry's details by id and date query; the view receives the reply as a
 * BaseList.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface ZuoYeDetailsPresenter extends BasePresenter {

    void ZuoYeDetailsQry(int id, String dateQuery);

    interface ZuoYeDetailsView extends BaseView {

        void ZuoYeDetailsSuccessInfo(BaseList baseList);
    }
}
