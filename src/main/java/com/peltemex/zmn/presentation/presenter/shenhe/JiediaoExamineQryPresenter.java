/*
 * Declares the contract for a paged list filtered by operation type, keyword and status. The view
 * exposes its refresh and load-more state and receives each page through JiediaoSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface JiediaoExamineQryPresenter extends BasePresenter {

    /**
     *借调列表审核
     * @param opType
     * @param keyword
     * @param status
     */
    void jiediaoExamineListQry(int opType, String keyword,int status);

    interface jiediaoView extends BaseView {
        /**
         * 初始化adapter
         *
         * @return
         */
        Items getItems();

        void setDataRefresh(boolean refresh);

        boolean isRefreshing();

        /**
         * True while the user asks for the next page; the presenter uses it to advance or roll
         * back its page number.
         */
        boolean isLoadMore();

        void notifyDataSetChanged();

        void loadMore(boolean hasLoadMore);

        /**
         * 借调审核成功
         * @param baseList
         */
        void JiediaoSuccessInfo(BaseList baseList);
    }
}
