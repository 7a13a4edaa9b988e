package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Contract for kqGzTongjiGz. Unlike the other queries here, ClassId is already a String and a
 * separate Month is sent.
 */
public interface KqGzTongjiGzPresenter extends BasePresenter {
    interface KqGzTongjiGzView extends BaseView {
        void KqGzTongjiGzSuccessInfo(BaseList list);
    }

    /**
     * 根据id获取详情
     *
     * @param innerId   id
     * @param ClassId 年份
     * @param StartTime 月份
     */
    void KqGzTongjiGzQuery(int innerId, String ClassId, int StartTime,int Month);
}
