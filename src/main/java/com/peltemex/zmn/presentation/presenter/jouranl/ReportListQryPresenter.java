package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

/**
 * 功    能 : 报告列表
 */

public interface ReportListQryPresenter extends BasePresenter {

    /**
     * totalPages caps how far load-more advances, and pageNo is read only on refresh. The page
     * size sent is fixed by the implementation.
     */
    void ReportListQry(int type,int isRead,String roleIds,String userIds,String startTime,
                       String endTime,int totalPages,int pageNo);

    /**
     * The view owns the item list and the refresh and load-more flags that the presenter reads
     * before each request.
     */
    interface ReportListQryView extends BaseView {
        void onReportListQrySuccess(BaseList baseList);

        Items getItems();

        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(boolean isLoadMore);

        void notifyDataSetChanged();

        void setDataRefresh(boolean isDataRefresh);
    }
}
