/*
 * Declares a paged query that takes a department id, three status values, a keyword and the last
 * page number. It also declares a view that reports its refresh and load-more state, supplies its
 * item list and can stop its indicators.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

/**
 * 物料小程序-库存查询
 */
public interface W900013Presenter extends BasePresenter {

    void WuliaoInventoryQry(int deptId, int status1, int status2, int status3, String keyword, int lastPage);

    interface W900013View extends BaseView {
        void W900013SuccessInfo(BaseList baseList);

        Items getItems();

        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(boolean isLoadMore);

        void setDataRefresh(boolean dataRefresh);

        void notifyDataSetChanged();
    }
}
