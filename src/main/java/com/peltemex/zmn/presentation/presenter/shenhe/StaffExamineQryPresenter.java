package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

/**
 * Paged renshi examine list by keyword and status; the view reports refresh and load-more
 * state.
 */
public interface StaffExamineQryPresenter extends BasePresenter {
    void RenshiExamineListQry(String keyword,int status);
    interface StaffView extends BaseView{
        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(final boolean canLoadMore);

        void setDataRefresh(final boolean refresh);

        void notifyDataSetChanged();

        Items getItems();

        void StaffSuccessInfo(BaseList list);
    }
}
