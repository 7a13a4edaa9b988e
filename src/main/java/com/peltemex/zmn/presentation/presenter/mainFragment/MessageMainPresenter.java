/*
 * Contract for a paged message list: MyMsgListQry takes the total page count so the page can be
 * capped, and the view owns the item list and reports its refresh and load-more state.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface MessageMainPresenter extends BasePresenter {
    void MyMsgListQry(int totalPages);
    interface MessageView extends BaseView {
        void OnMessageSuccessInfo(BaseList model);
        Items getItems();
        boolean isRefreshing();
        boolean isLoadMore();
        void loadMore(boolean isEnable);
        void setDataRefresh(boolean isRefresh);
        void notifyDataSetChanged();
    }
}
