/*
 * Declares DeptShiftInfoQry for a single deptId, and a view callback, K103618SuccessInfo, that
 * receives the returned BaseList.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 查询部门班次信息
 */
public interface K103618Presenter extends BasePresenter {
	void DeptShiftInfoQry(int deptId);
	interface K103618View extends BaseView{
		void K103618SuccessInfo(BaseList info);
	}
}
