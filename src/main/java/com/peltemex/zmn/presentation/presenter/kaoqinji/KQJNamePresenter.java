package com.peltemex.zmn.presentation.presenter.kaoqinji;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤机名称修改
 */

public interface KQJNamePresenter extends BasePresenter {

    /**
     * Only kaoqinJifId is converted; name is sent exactly as passed.
     */
    void UpdateKaoQinJiName(int kaoqinJifId, String name);

    interface KQJEDView extends BaseView {
        void KQJEDSuccessInfo(BaseList baseList);
    }
}
