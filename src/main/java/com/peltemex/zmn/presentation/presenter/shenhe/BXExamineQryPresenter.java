/*
 * Declares the contract for a paged, searchable list filtered by keyword and status. The view
 * reports its refresh and load-more state and receives each loaded page through BXSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface BXExamineQryPresenter extends BasePresenter {

    /**
     * 获取费用报销列表
     *
     * @param keyword
     * @param status
     */
    void FeiYongExamineListQry(String keyword, int status);

    interface BXView extends BaseView {
        /**
         * 初始化adapter
         *
         * @return
         */
        Items getItems();

        void setDataRefresh(boolean refresh);

        /**
         * The presenter reads this to decide whether a request starts over at page 1.
         */
        boolean isRefreshing();

        boolean isLoadMore();

        void notifyDataSetChanged();

        void loadMore(boolean hasLoadMore);

        /**
         * 报销成功
         * @param baseList
         */
        void BXSuccessInfo(BaseList baseList);
    }
}
