/*
 * Declares a paged list query and a view that reports whether a refresh or a load-more is in
 * progress, supplies its item list and can stop either indicator.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface G103801Presenter extends BasePresenter {
    /**
     * The second argument caps the page number.
     */
    void GongziListQry(String dateQuery,int totalPages);

    interface G103801View extends BaseView {
         void G103801SuccessInfo(BaseList info);

        boolean isRefreshing();

        boolean isLoadMore();

        void setDataRefresh(boolean refresh);

        void loadMore(boolean loadmore);

        /**
         * The presenter keeps this same list and clears it when a refresh starts.
         */
        Items getItems();

        void notifyDataSetChanged();
    }
}
