/*
 * Declares the contract for a paged list filtered by type id, a date query, status and keyword.
 * The view reports its refresh and load-more state and takes each page through StaffSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface QianPiExamineQryPresenter extends BasePresenter {

    /**
     * 列表审核
     * @param typeId
     * @param dateQuery
     * @param status
     * @param keyword
     */
    void qianpiExamineListQry(int typeId, String dateQuery,int status,String keyword);

    interface QianPiView extends BaseView {
        /**
         * 初始化adapter
         *
         * @return
         */
        Items getItems();

        void setDataRefresh(boolean refresh);

        /**
         * The presenter resets to page 1 only when this is true and the network is available.
         */
        boolean isRefreshing();

        boolean isLoadMore();

        void notifyDataSetChanged();

        void loadMore(boolean hasLoadMore);

        /**
         * 签批成功
         * @param baseList
         */
        void StaffSuccessInfo(BaseList baseList);
    }
}
