/*
 * Contract for requesting base data for one dataId; the presenter sends it, and G103704SuccessInfo
 * receives the resulting BaseList.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103704Presenter extends BasePresenter {
    interface G103704View extends BaseView {
        void G103704SuccessInfo(BaseList baseList);
    }

    /**
     * 更新月工资基础数据
     */
    void UserGongziBaseData(int dataId);
}
