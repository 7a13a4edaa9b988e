/*
 * Contract for a paged list screen. Besides the success callback, the view exposes its item list
 * and its refresh and load-more flags. It also has ways to stop its indicators and redraw, which
 * the presenter uses to choose and retry pages.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface G103711Presenter extends BasePresenter {
    interface G103711View extends BaseView {
        void G103711SuccessInfo(BaseList baseList);

        Items getItems();

        //主动刷新
        boolean isRefreshing();

        //加载更多
        boolean isLoadMore();

        //设置刷新列表,true为加载，false为取消
        public void setDataRefresh(boolean msg);

        // 更新列表信息
        void notifyDataSetChanged();

        //  是否显示－加载更多中
        void loadMore(boolean show);
    }

    /**
     * 获取用户的月工资基础信息
     */
    void UserGongziBaseDataQry(int deptId, String keyword, int pageCount);
}
