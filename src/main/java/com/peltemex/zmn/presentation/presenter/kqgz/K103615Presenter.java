package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤异常删除
 */
public interface K103615Presenter extends BasePresenter {
	/**
	 * Deletes the attendance exceptions in dataIdStr for deptId; dataIdStr is sent unchanged.
	 */
	void DelKaoqinException(int deptId,String dataIdStr);
	interface K103615View extends BaseView{
		void K103615SuccessInfo(BaseList info);
	}
}
