package com.peltemex.zmn.presentation.presenter.kaoqinji;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤机人员更新
 */

public interface KQJDoPresenter extends BasePresenter {

    /**
     * All four ints, opType included, are sent to updateKaoQinJiUser as decimal strings.
     */
    void updateKaoQinJiUser(int userId, int deviceId, int type, int opType);

    interface KQJView extends BaseView {
        void KQJSuccessInfo(BaseList baseList);
    }
}
