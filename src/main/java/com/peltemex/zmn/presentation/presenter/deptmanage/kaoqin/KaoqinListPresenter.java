/*
 * Pairs a request method that the screen calls with a view callback that receives the server's
 * BaseList reply.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤: the month attendance list of a department.
 */
public interface KaoqinListPresenter extends BasePresenter {

    /**
     * dateQuery is passed to the server unchanged.
     */
    void KaoqinListQry(int deptId, String dateQuery);

    interface KaoqinListView extends BaseView {
        void KaoqinListSuccessInfo(BaseList baseList);
    }
}
