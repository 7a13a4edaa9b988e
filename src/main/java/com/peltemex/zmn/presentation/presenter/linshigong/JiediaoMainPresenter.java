/*
 * Declares a paged list query, LsgListQry, and the view contract that goes with it: a success
 * callback, paging state, a redraw call and access to the view's Items list.
 */
package com.peltemex.zmn.presentation.presenter.linshigong;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface JiediaoMainPresenter extends BasePresenter {

    /**
     * opType is sent together with the deptId and dateQuery filters; totalPages caps load-more.
     */
    void LsgListQry(int deptId, int opType, String dateQuery, int totalPages);

    /**
     * Besides the result callback, isRefreshing and isLoadMore report paging state, and
     * setDataRefresh and loadMore each take a flag.
     */
    interface JiediaoView extends BaseView {

        void JiediaoSuccessInfo(BaseList baseList);

        boolean isRefreshing();

        void setDataRefresh(boolean isBool);

        boolean isLoadMore();

        void loadMore(boolean isAll);

        void notifyDataSetChanged();

        Items getItems();
    }
}
