/*
 * Declares a detail query taking dateQuery first, then deptId, userId and source as ints, with the
 * result delivered through the nested view's kqGzDetailSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface KqGzDetailPresenter extends BasePresenter {
    interface kqGzDetailView extends BaseView {
        void kqGzDetailSuccessInfo(BaseList list);
    }

    /**
     * 根据id获取详情
     *
     * @param deptId
     * @param userId
     */
    void kqGzDetailQuery(String dateQuery, int deptId, int userId,int source);
}
