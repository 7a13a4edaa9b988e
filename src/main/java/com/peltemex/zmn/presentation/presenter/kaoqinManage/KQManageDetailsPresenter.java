package com.peltemex.zmn.presentation.presenter.kaoqinManage;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

/**
 * Contract for the paged kaoqinUserListQry request. The view exposes its item list, refresh state
 * and load-more state so the presenter can drive them.
 */
public interface KQManageDetailsPresenter extends BasePresenter {
    interface KQMDView extends BaseView {
        /**
         * Receives the reply for one page. The presenter passes it on without touching the item
         * list, so appending or replacing items is up to the view.
         */
        void KQMDSuccessInfo(BaseList list);

        /**
         * 为防止刷新的时候和加载更多一起操作，在刷新的时候禁用加载更多功能
         *
         * @param isLoadMore 是否可以加载更多
         */
        void loadMore(boolean isLoadMore);

        /**
         * 是否可以加载更多
         *
         * @return boolean
         */
        boolean isLoadMore();

        /**
         * 返回数据列表
         *
         * @return 列表
         */
        Items getItems();

        /**
         * 是否正在刷新
         *
         * @return boolean
         */
        boolean isRefreshing();


        /**
         * 刷新通知
         */
        void notifyDataSetChanged();

        /**
         * 设置刷新状态
         *
         * @param isRefreshing 是否正在刷新
         */
        void setDataRefresh(boolean isRefreshing);
    }

    /**
     *
     * @param dataId
     * @param dateQuery
     * @param keyword
     * @param gwKeyword
     * @param shiftId
     * @param type
     * @param deviceId
     * @param currentPage
     */
    void KaoqinUserListQry(int dataId, String dateQuery, String keyword, String gwKeyword, int shiftId, int type, int deviceId, int currentPage);
}
