/*
 * Declares the contract for a paged list filtered by keyword and status. The view reports its
 * refresh and load-more state and receives each page through StaffSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface QingjiaExamineQryPresenter extends BasePresenter {

    /**
     * 请假列表
     * @param keyword
     * @param status
     */
    void qingjiaExamineListQry(String keyword, int status);

    interface QingjiaView extends BaseView {
        /**
         * 初始化adapter
         *
         * @return
         */
        Items getItems();

        void setDataRefresh(boolean refresh);

        boolean isRefreshing();

        boolean isLoadMore();

        void notifyDataSetChanged();

        /**
         * The presenter calls this with false after a failed request to stop the load-more
         * indicator.
         */
        void loadMore(boolean hasLoadMore);

        /**
         * 请假成功接口
         * @param baseList
         */
        void StaffSuccessInfo(BaseList baseList);
    }
}
