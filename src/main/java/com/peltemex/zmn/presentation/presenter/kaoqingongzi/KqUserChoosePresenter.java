package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Contract for the kqUsersQry request: deptId goes out as a string; dateQuery, roleIdStr and
 * keyword as the caller formats them.
 */
public interface KqUserChoosePresenter extends BasePresenter {
    interface KqUserChooseView extends BaseView {
        void KqUserChooseSuccessInfo(BaseList list);
    }
    /**
     * 根据id获取详情
     *
     * @param deptId   id
     * @param dateQuery
     * @param roleIdStr
     */
    void KqUserAddQry(int deptId, String dateQuery, String roleIdStr, String keyword);
}
