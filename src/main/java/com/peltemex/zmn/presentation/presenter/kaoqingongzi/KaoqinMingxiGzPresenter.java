package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Contract for the kqGzKaoqinMingxiGzQry query; dateQuery is forwarded as given.
 */
public interface KaoqinMingxiGzPresenter extends BasePresenter {
    interface kaoqinMingxiView extends BaseView {
        void kaoqinMingxiSuccessInfo(BaseList list);
    }

    /**
     * 根据id获取详情
     *
     * @param deptId
     * @param userId
     */
    void kaoqinMingxiQuery(String dateQuery, int deptId, int userId,int dataId);
}
