package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤异常详情
 */
public interface K103617Presenter extends BasePresenter {
	/**
	 * date and deptId pass through as strings; typeId and userType become text.
	 */
	void KaoqinExceptionDetailQry(int typeId, String date, String deptId,int userType);
	interface K103617View extends BaseView{
		void K103617SuccessInfo(BaseList info);
	}
}
