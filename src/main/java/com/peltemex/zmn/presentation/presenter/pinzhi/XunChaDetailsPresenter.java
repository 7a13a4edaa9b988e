/*
 * Contract for loading one record's details by id and date query; the reply reaches the view as a
 * BaseList.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface XunChaDetailsPresenter extends BasePresenter {

    void XunChaDetailsQry(int dataId, String dateQuery);

    interface XunChaDetailsView extends BaseView {

        void XunChaDetailsSuccessInfo(BaseList baseList);
    }
}
