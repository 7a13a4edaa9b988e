/*
 * Contract for a paged gongzi examine list filtered by status, date, department and keyword. The
 * view supplies its refresh and load-more flags and its Items list, stops its indicators and
 * receives each reply.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import me.drakeet.multitype.Items;

public interface SH200020Presenter extends BasePresenter {
    void GongziExamineListQry(int status, String dateQuery,String deptName,String keyword,int totalPageCount);
    interface  SH200020View extends BaseView{
        boolean isRefreshing();

        boolean isLoadMore();

        void loadMore(final boolean canLoadMore);

        void setDataRefresh(final boolean refresh);

        void notifyDataSetChanged();

        Items getItems();

        void SH200020SuccessInfo(BaseList list);
    }

}
