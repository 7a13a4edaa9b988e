/*
 * Pairs a list query keyed by one int id, KaoQinJiDakaListQry, with a nested view that receives
 * the resulting BaseList through KQJLSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.kaoqinManage;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface KQJIListPresenter extends BasePresenter {
    interface KQJView extends BaseView{
        void KQJLSuccessInfo(BaseList list);
    }
    /**
     * 根据id获取详情
     *
     * @param deptId id
     */
    void KaoQinJiDakaListQry(int deptId);
}
