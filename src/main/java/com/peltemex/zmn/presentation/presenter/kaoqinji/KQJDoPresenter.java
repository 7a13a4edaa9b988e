package com.peltemex.zmn.presentation.presenter.kaoqinji;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤机人员更新
 */

public interface KQJDoPresenter extends BasePresenter {

    /**
     * All four ints, flag included, are sent to updateKaoQinJiUser as decimal strings.
     */
    void updateKaoQinJiUser(int orgId, int userId, int kaoqinJifId, int flag);

    interface KQJView extends BaseView {
        void KQJSuccessInfo(BaseList baseList);
    }
}
