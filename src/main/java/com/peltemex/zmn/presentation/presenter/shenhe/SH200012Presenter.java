/*
 * Declares the contract for a paged list filtered by a date query, status and keyword. The view
 * exposes its refresh and load-more state and receives results through SH200012SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface SH200012Presenter extends BasePresenter {

    /**
     * No page number is passed in, so any paging has to be tracked by the implementing class.
     */
    void  WuliaoExamineListQry(String dateQuery,int status,String keyword);

    interface SH200012View extends BaseView {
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

        void loadMore(boolean hasLoadMore);

        /**
         * 物料审核列表成功
         * @param baseList
         */
        void SH200012SuccessInfo(BaseList baseList);
    }
}
