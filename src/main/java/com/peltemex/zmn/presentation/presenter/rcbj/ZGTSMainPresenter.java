/*
 * Defines a paged list query and a view that exposes its refresh and load-more flags, its item
 * list, callbacks to stop both indicators, and a callback that shows results.
 */
package com.peltemex.zmn.presentation.presenter.rcbj;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface ZGTSMainPresenter extends BasePresenter {

    void TsAndzgListQry(int id,String dateQuery,int totalPages);
    interface ZGTSView extends BaseView {
        void TrainSignSuccessInfo(BaseList baseList);
        void setDataRefresh(boolean refreshing);
        void loadMore(boolean isLoad);
        boolean isRefreshing();
        boolean isLoadMore();
        void notifyDataSetChanged();
        Items getItems();
    }
}
