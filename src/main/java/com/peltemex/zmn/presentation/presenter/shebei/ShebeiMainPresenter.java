package com.peltemex.zmn.presentation.presenter.shebei;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface ShebeiMainPresenter extends BasePresenter {

    /**
     * Loads one 20-item page for deptId. The view's flags pick refresh or load-more, and totalPages
     * limits how far the page grows.
     */
    void ShebeiGlListQry(int deptId,int totalPages);
    interface ShebeiView extends BaseView {
        void OnShebeiSuccessInfo(BaseList baseList);
        void setDataRefresh(boolean refreshing);
        void loadMore(boolean isLoad);
        boolean isRefreshing();
        boolean isLoadMore();
        void notifyDataSetChanged();
        Items getItems();
    }
}
