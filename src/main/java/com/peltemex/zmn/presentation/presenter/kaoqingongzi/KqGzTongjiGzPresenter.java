/*
 * Declares a query that takes deptId before dateQuery, then userId and source, and reports its
 * BaseList through the nested view's KqGzTongjiGzSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface KqGzTongjiGzPresenter extends BasePresenter {
    interface KqGzTongjiGzView extends BaseView {
        void KqGzTongjiGzSuccessInfo(BaseList list);
    }

    /**
     * 根据id获取详情
     *
     * @param deptId   id
     * @param dateQuery
     * @param userId
     */
    void KqGzTongjiGzQuery(int deptId, String dateQuery, int userId,int source);
}
