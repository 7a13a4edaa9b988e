/*
 * Contract for a paged leave list. The presenter queries by date, status and total page count, and
 * the view reports its refresh and load-more state, exposes its Items list and accepts the result
 * and indicator changes.
 */
package com.peltemex.zmn.presentation.presenter.qingjia;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface QingJiaMainPresenter extends BasePresenter {


    void QingjiaListQry(String dateQuery, int status, int totalPage);

    interface QingJiaView extends BaseView {
        void QingjiaSuccessInfo(BaseList baseList);

        boolean isLoadMore();

        boolean isRefreshing();

        Items getItems();

        void notifyDataSetChanged();

        void loadMore(boolean isLoadMore);

        void setDataRefresh(boolean refresh);
    }
}
