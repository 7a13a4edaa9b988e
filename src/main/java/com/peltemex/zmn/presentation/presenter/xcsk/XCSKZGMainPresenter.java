/*
 * Declares a paged query taking an id, a date query, an int type and the last page count, plus a
 * view with list, flag and indicator members.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface XCSKZGMainPresenter extends BasePresenter {
    /**
     * totalPages, the page count of the last answer, bounds load-more paging, as in DeptShiKuangTsQry.
     */
    void DeptShiKuangZgQry(int deptId, String dateQuery, int type, int totalPages);

    interface ZGView extends BaseView {
        void OnZGSuccessInfo(BaseList info);

        Items getItems();

        /**
         * Both setters take a boolean, so a presenter can turn the refresh and load-more
         * indicators on or off separately.
         */
        void setDataRefresh(boolean isRefresh);

        void loadMore(boolean isLoadMore);

        boolean isRefreshing();

        boolean isLoadMore();


        //刷新数据
        void notifyDataSetChanged();
    }
}
