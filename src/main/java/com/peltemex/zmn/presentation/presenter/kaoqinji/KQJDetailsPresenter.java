/*
 * Declares a paged list query whose page choice depends on flags the view reports, and the view
 * contract exposing them.
 */
package com.peltemex.zmn.presentation.presenter.kaoqinji;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface KQJDetailsPresenter extends BasePresenter {

    /**
     * totalPages caps load-more paging. Which page is requested depends on isRefreshing and
     * isLoadMore.
     */
    void KaoQinJiUserListQry(int deviceId,int deptId,String keyword,int type, int totalPages);

    /**
     * Besides the result callback, the view owns the refresh and load-more state, its indicators
     * and the backing Items.
     */
    interface KQJDView extends BaseView {

        void StaffSuccessInfo(BaseList baseList);

        void notifyDataSetChanged();

        void loadMore(boolean isLoadMore);

        void setDataRefresh(boolean refresh);

        boolean isRefreshing();

        boolean isLoadMore();

        Items getItems();
    }
}
