/*
 * Declares a paged query and a view exposing its item list, refresh and load-more flags, their
 * setters and a data-changed notice.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface XCSKTSMainPresenter extends BasePresenter {
    /**
     * totalPages caps load-more paging; type and status go out as decimal strings.
     */
    void DeptShiKuangTsQry(int deptId, String dateQuery, int type, int status, int totalPages);

    interface TousuView extends BaseView {
        void OnTousuSuccessInfo(BaseList info);

        Items getItems();

        void setDataRefresh(boolean isRefresh);

        void loadMore(boolean isLoadMore);

        /**
         * These two flags let a presenter choose between restarting at page 1 and advancing to the
         * next page.
         */
        boolean isRefreshing();

        boolean isLoadMore();


        //刷新数据
        void notifyDataSetChanged();
    }
}
