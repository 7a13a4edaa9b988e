/*
 * Declares the paged list query WuliaoListQry and its view. The view receives replies and reports
 * whether it is refreshing or loading more, which the presenter reads to pick the page.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

/**
 * 物料小程序-请购-物料列表
 */
public interface W900002Presenter extends BasePresenter {

    /**
     * lastPage bounds the next load-more page; 0 forces page 1.
     */
    void WuliaoListQry(String keyword, int deptId, int categoryId, int configId, int supplierId, int lastPage);

    interface W900002View extends BaseView {
        void W900002SuccessInfo(BaseList baseList);

        Items getItems();

        boolean isRefreshing();

        boolean isLoadMore();

        /**
         * The presenter calls this, and setDataRefresh, with false after a failed request.
         */
        void loadMore(boolean isLoadMore);

        void setDataRefresh(boolean dataRefresh);

        void notifyDataSetChanged();
    }
}
