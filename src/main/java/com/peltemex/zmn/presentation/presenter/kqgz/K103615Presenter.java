package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤异常删除
 */
public interface K103615Presenter extends BasePresenter {
	/**
	 * Deletes one attendance exception by id; remark is sent along unchanged.
	 */
	void DelKaoqinException(int id,String remark);
	interface K103615View extends BaseView{
		void K103615SuccessInfo(BaseList info);
	}
}
