/*
 * Declares a paged query that takes a department id, a material id and the last page number. It
 * also declares a view that reports refresh and load-more state, supplies its item list and can
 * stop its indicators.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

/**
 * 物料小程序-入库记录
 */
public interface W900014Presenter extends BasePresenter {

    void WuliaoRukuRecord(int deptId, int materialId, int lastPage);

    interface W900014View extends BaseView {
        void W900014SuccessInfo(BaseList baseList);

        Items getItems();

        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(boolean isLoadMore);

        void setDataRefresh(boolean dataRefresh);

        void notifyDataSetChanged();
    }
}
