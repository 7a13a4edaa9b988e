package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Contract for the paged kqGzDetailQry query; the result goes to
 * kqGzDetailView.kqGzDetailSuccessInfo.
 */
public interface KqGzDetailPresenter extends BasePresenter {
    interface kqGzDetailView extends BaseView {
        void kqGzDetailSuccessInfo(BaseList list);
    }

    /**
     * 根据id获取详情
     *
     * @param ClassId 年份
     * @param StartTime 月份
     */
    void kqGzDetailQuery(String searchKey, int ClassId, int StartTime,int page);
}
