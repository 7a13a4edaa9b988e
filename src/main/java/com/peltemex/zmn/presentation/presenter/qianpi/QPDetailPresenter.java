/*
 * Contract for loading one entry's details from its id and an isCopyUser int, delivered to
 * QPDetailView through OnQPDetailSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.qianpi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface QPDetailPresenter extends BasePresenter {

    void qianpiInfoDetail(int qianpiId,int isCopyUser);


    interface QPDetailView extends BaseView {

        void OnQPDetailSuccessInfo(BaseList list);

    }

}
