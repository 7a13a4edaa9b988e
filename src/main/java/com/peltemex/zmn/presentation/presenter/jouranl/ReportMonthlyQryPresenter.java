package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

/**
 * 功    能 : 报告列表
 */

public interface ReportMonthlyQryPresenter extends BasePresenter {
    /**
     * totalPages limits load-more paging, and pageNo is used only on refresh. The page size is
     * fixed by the implementation.
     */
    void ReportMonthlyQry(int userId,String dateQuery,String changeType,int isRead,
                          int totalPages,int pageNo);

    /**
     * The view supplies the item list and the refresh and load-more flags read before every
     * request.
     */
    interface ReportMonthlyQryView extends BaseView {
        void onReportMonthlyQrySuccess(BaseList baseList);

        Items getItems();

        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(boolean isLoadMore);

        void notifyDataSetChanged();

        void setDataRefresh(boolean isDataRefresh);
    }
}
