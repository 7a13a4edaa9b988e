package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤异常详情
 */
public interface K103617Presenter extends BasePresenter {
	/**
	 * date and keyword pass through as strings; deptId and type become text.
	 */
	void KaoqinExceptionDetailQry(int deptId, String date, String keyword,int type);
	interface K103617View extends BaseView{
		void K103617SuccessInfo(BaseList info);
	}
}
