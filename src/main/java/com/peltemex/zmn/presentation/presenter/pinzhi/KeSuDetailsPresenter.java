/*
 * Contract for a paged list queried by department, date and a page ceiling. The view reports its
 * refresh and load-more state and supplies the Items list that the presenter can clear.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface KeSuDetailsPresenter extends BasePresenter {

    void KeSuDetailsQry(int deptId, String dateQuery, int maxPage);

    interface KeSuDetailsView extends BaseView {

        void KeSuDetailsSuccessInfo(BaseList baseList);

        void notifyDataSetChanged();

        void setDataRefresh(boolean isRefresh);

        void loadMore(boolean isLoadMore);

        boolean isRefreshing();

        boolean isLoadMore();

        Items getItems();
    }
}
