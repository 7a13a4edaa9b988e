package com.peltemex.zmn.presentation.presenter.linshigong;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface JiediaoMainPresenter extends BasePresenter {

    /**
     * page is sent together with the projectName and deptId filters.
     */
    void LsgListQry(int data, int page, String projectName, int deptId);

    /**
     * Besides the result callback, the view reports refresh and load-more state and exposes its
     * Items list.
     */
    interface JiediaoView extends BaseView {

        void JiediaoSuccessInfo(BaseList baseList);

        boolean isRefreshing();

        void setDataRefresh(boolean isBool);

        boolean isLoadMore();

        void loadMore(boolean isAll);

        void notifyDataSetChanged();

        Items getItems();
    }
}
