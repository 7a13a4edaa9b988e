/*
 * Contract for a paged order list. Besides the result callback, the view exposes its item list,
 * its refresh and load-more state, setters for both, and a method to redraw the list.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

/**
 * 物料小程序 - 我的订单
 */
public interface W900006Presenter extends BasePresenter {

    /**
     * Sent as deptId, dateQuery, status1, status2, keyword; lastPage bounds the next load-more page.
     */
    void WuliaoOrderListQry(int deptId, String dateQuery, int status1, int status2, String keyword, int lastPage);

    interface W900006View extends BaseView {
        void W900006SuccessInfo(BaseList baseList);

        /**
         * The view's own item list, which a presenter can read or fill before calling
         * notifyDataSetChanged.
         */
        Items getItems();

        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(boolean isLoadMore);

        void setDataRefresh(boolean dataRefresh);

        void notifyDataSetChanged();
    }
}
