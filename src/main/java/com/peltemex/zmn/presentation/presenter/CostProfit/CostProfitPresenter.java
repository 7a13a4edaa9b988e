package com.peltemex.zmn.presentation.presenter.CostProfit;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

/**
 * 费用利润-列表页
 */
public interface CostProfitPresenter extends BasePresenter {

    interface CostProfitView extends BaseView {
        void OnCostProfitSuccessInfo(BaseList baseList);

        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(boolean loadMore);

        void setDataRefresh(boolean refresh);

        Items getItems();

        void notifyDataSetChanged();
    }

    /**
     * keyword and queryDate are separate parameters, forwarded in this order. totalPage limits
     * how far load-more can move the page.
     */
    void CostProfitDetails(String keyword, String queryDate, int sortType, int totalPage);
}
