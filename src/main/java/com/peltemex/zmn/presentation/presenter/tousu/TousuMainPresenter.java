/*
 * Declares the paged list query TousuListQry and its view. The view receives replies and also
 * exposes its refresh and load-more state and its item list, which the presenter reads to choose
 * the page.
 */
package com.peltemex.zmn.presentation.presenter.tousu;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

/**
 * 投诉列表
 */
public interface TousuMainPresenter extends BasePresenter {

    void TousuListQry(int deptId, String dateQuery, int type, int status, int maxPage);

    interface TousuView extends BaseView {

        void OnTousuSuccessInfo(BaseList baseList);

        void notifyDataSetChanged();

        void setDataRefresh(boolean isRefresh);

        void loadMore(boolean isShow);

        boolean isRefreshing();

        boolean isLoadMore();

        Items getItems();
    }
}
