/*
 * Declares the paged expense query. The view exposes its item list plus its refresh and load-more
 * state, which the presenter reads to choose the page, and it receives results through
 * OnBXSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baoxiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

/**
 * 报销查询接口
 */
public interface BXMainPresenter extends BasePresenter {


    //接口回调
    interface BXView extends BaseView {

        Items getItems();

        boolean isRefreshing();

        void setDataRefresh(boolean refresh);

        boolean isLoadMore();

        void loadMore(boolean loadMoreEnd);

        void notifyDataSetChanged();

        //报销查询
        void OnBXSuccessInfo(BaseList baseList);
    }

    //报销查询
    void FeiYongListQry(int statusId, int typeId, String keyword, int totalPages);
}
