package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

/**
 * Paged shebei wx examine list queried by keyword and status; the view drives refresh and
 * load-more.
 */
public interface ShebeiWxExamineQryPresenter extends BasePresenter {
    void shebeiWxExamineListQry(String keyword,int status);
    interface shebeiWxView extends BaseView{
        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(final boolean canLoadMore);

        void setDataRefresh(final boolean refresh);

        void notifyDataSetChanged();

        Items getItems();

        void shebeiWxSuccessInfo(BaseList list);
    }
}
