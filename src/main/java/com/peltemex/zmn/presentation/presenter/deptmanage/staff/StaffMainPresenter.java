/*
 * Defines the contract for a paged staff list: the presenter runs one query per call, and the view
 * lends its item list, reports its refresh and load-more state, and receives each result.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface StaffMainPresenter extends BasePresenter {

    /**
     * totalPages caps how far a load-more call advances the requested page.
     */
    void RenshiListQry(int dataId, String keyword, int status, int type, int totalPages);

    interface StaffView extends BaseView {


        void StaffSuccessInfo(BaseList baseList);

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
