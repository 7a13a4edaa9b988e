/*
 * Declares a paged list query and a view that reports its refresh and load-more state, exposes its
 * item list and can stop each indicator.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface G103802Presenter extends BasePresenter {
/**
 * totalPages limits how far a load-more can advance the page.
 */
void GongziListQry(String dateQuery,int totalPages);

    interface G103802View extends BaseView {
         void G103802SuccessInfo(BaseList info);

        boolean isRefreshing();

        boolean isLoadMore();

        void setDataRefresh(boolean loadmore);

        void loadMore(boolean loadmore);

        Items getItems();

        void notifyDataSetChanged();
    }
}
