/*
 * Contract for a paged, refreshable list, where QianpiListQry requests one page. QPView reports
 * whether a refresh or load-more is under way, exposes its Items, and takes refresh, load-more and
 * result callbacks.
 */
package com.peltemex.zmn.presentation.presenter.qianpi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface QPMainPresenter extends BasePresenter {

    /**
     * totalPages caps load-more paging; typeId and statusId are sent as decimal strings.
     */
    void QianpiListQry(int typeId,String dateQuery,int statusId,int totalPages);

    interface QPView extends BaseView {

        void setDataRefresh(boolean swipRefreshing);

        boolean isRefreshing();

        boolean isLoadMore();

        Items getItems();

        void notifyDataSetChanged();

        void loadMore(boolean isSuccess);

        void QPSuccessInfo(BaseList list);

    }

}
