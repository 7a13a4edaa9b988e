package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤异常表
 */
public interface K103616Presenter extends BasePresenter {
	/**
	 * Queries the exception list; deptId is sent as text, dateQuery as given.
	 */
	void KaoqinExceptionListQry(int deptId,String dateQuery);
	interface K103616View extends BaseView{
		void K103616SuccessInfo(BaseList info);
	}
}
