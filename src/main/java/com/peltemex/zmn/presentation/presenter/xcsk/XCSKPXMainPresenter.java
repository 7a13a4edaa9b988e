/*
 * Declares a paged list query and a view exposing its item list, refresh and load-more flags,
 * their setters and a data-changed notice.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface XCSKPXMainPresenter extends BasePresenter {
    /**
     * totalPages bounds load-more paging, while deptId and typeId are sent as decimal strings.
     */
    void DeptPeixunListQry(int deptId, int typeId, String dateQuery, int totalPages);

    interface PXView extends BaseView {
        void OnPXSuccessInfo(BaseList info);

        Items getItems();

        void setDataRefresh(boolean isRefresh);

        void loadMore(boolean isLoadMore);

        boolean isRefreshing();

        boolean isLoadMore();


        //刷新数据
        void notifyDataSetChanged();
    }
}
