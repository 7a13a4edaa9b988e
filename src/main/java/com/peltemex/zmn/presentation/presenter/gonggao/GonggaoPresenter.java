/*
 * Defines the contract for a paged list whose query takes a user id and totalPages. The view lends
 * its item list, reports its refresh and load-more state, stops those indicators on request and
 * receives each page.
 */
package com.peltemex.zmn.presentation.presenter.gonggao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface GonggaoPresenter extends BasePresenter {

    /**
     * totalPages bounds how far a load-more call moves the requested page.
     */
    void GonggaoQry(int userId, int totalPages);

    interface GonggaoView extends BaseView{

        void OnGonggaoSuccessInfo(BaseList GonggaoBase);

        /**
         * 获取数据列表
         */
        public Items getItems();

        /**
         * 设置是否有下一页回调
         */
        public void loadMore(boolean isLoadMore);

        /**
         * 获取是否加载更多
         */
        public boolean isLoadMore();

        /**
         * 获取是否正在刷新
         */
        public boolean isRefreshing();

        /**
         * 设置停止刷新
         */
        public void setDataRefresh(boolean refresh);

        /**
         * 通知刷新
         */
        public void notifyDataSetChanged();
    }
}
