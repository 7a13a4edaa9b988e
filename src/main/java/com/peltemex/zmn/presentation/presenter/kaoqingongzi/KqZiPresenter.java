package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤工资查询
 */
public interface KqZiPresenter extends BasePresenter {
    /**
     * deptId is sent as a string; the other filters are passed through unchanged.
     */
    void KqZiQuery(int deptId, String dateQuery, String keyword, String banciIdStr,String roleIdStr);

    interface KqZiView extends BaseView {
        void KqZiSuccessInfo(BaseList baseList);
    }
}
