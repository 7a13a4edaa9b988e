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
     * @param kaoqinId
     * @param lastAction 考勤单名称
     * @param lastPeopleId   考勤时间段
     * @param lastActionId 考勤人
     * @param userId  类型：1：创建人考勤单，2：负责人负责的考勤单，3：考勤人负责的考勤单
     * @param taskState 任务状态：1 进行中 2 已结束
     * @param page 页码
     * @param lastId 当前最后一项
     */
    void KaoqinUserListQry(int kaoqinId, String lastAction, String lastPeopleId, String lastActionId, int userId, int taskState, int page, int lastId);
}
