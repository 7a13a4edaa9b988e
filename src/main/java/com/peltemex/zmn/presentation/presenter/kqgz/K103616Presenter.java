package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤异常表
 */
public interface K103616Presenter extends BasePresenter {
	/**
	 * Queries the exception list; typeId is sent as text, keyword as given.
	 */
	void KaoqinExceptionListQry(int typeId,String keyword);
	interface K103616View extends BaseView{
		void K103616SuccessInfo(BaseList info);
	}
}
