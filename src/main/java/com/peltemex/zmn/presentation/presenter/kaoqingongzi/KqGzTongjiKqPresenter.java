/*
 * Declares a query taking deptId, dateQuery and userId, with no source argument unlike
 * KqGzTongjiGzPresenter, and reports through KqGzTongjiKqSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface KqGzTongjiKqPresenter extends BasePresenter {
    interface KqGzTongjiView extends BaseView {
        void KqGzTongjiKqSuccessInfo(BaseList list);
    }

    /**
     * 根据id获取详情
     *
     * @param deptId   id
     * @param dateQuery
     * @param userId
     */
    void KqGzTongjiKqQuery(int deptId, String dateQuery, int userId);
}
