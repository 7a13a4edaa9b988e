/*
 * Contract for creating a monthly plan: AddMonthlyPlan takes ids, time, content, location fields
 * and a map of extra request parts. MPAddView receives the server reply through MPAddSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.monthplan;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 月计划新增
 */
public interface MonthPlanAddPresenter extends BasePresenter {

    //新增月计划
    void AddMonthlyPlan(int dataId,int deptId,String name,int typeId,String timeStr,String content,int type,
                    String lat,String lon,String locationAddress,String desc,Map<String, RequestBody> params);
    interface MPAddView extends BaseView{
        void MPAddSuccessInfo(BaseList baseList);
    }
}
