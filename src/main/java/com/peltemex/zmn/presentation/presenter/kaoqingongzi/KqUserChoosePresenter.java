package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Contract for the paged kqUsersQry request. Paging values are strings, so the caller formats
 * lastId, pageNum and pageSize.
 */
public interface KqUserChoosePresenter extends BasePresenter {
    interface KqUserChooseView extends BaseView {
        void KqUserChooseSuccessInfo(BaseList list);
    }
    /**
     * 根据id获取详情
     *
     * @param innerId   id
     * @param lastId 当前页最后一条数据id 首次查询设置为0
     * @param pageNum 页码
     */
    void KqUserAddQry(int innerId, String lastId, String pageNum, String pageSize);
}
