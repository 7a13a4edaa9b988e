/*
 * Sends one deptId to the service's deptShiftInfoQry and delivers the BaseList to the K103618View.
 * The request runs on the io scheduler and is observed on the main thread. The tagged result
 * passes through onBaseSuccess, and onSuccess forwards it only for the deptShiftInfoQry tag.
 * Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103618PresenterImpl extends AbstractPresenter implements K103618Presenter {
	private K103618View mView;
	private Activity activity;

	public K103618PresenterImpl(Activity activity, K103618View mView) {
		super(activity, mView);
		this.mView = mView;
		this.activity = activity;
	}


	@Override
	public void DeptShiftInfoQry(int deptId) {
		mView.showLoading("正在加载中...");
		// deptId goes out as decimal text, so 12 becomes "12".
		ApiManager.getApiInstance().getBaseApiService().deptShiftInfoQry(String.valueOf(deptId))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(list -> {
					onBaseSuccess(list, "deptShiftInfoQry");
				}, this::onFailed);
	}

	@Override
	public void onSuccess(BaseList list, String callPath) {
		switch (callPath) {
			case "deptShiftInfoQry":
				mView.K103618SuccessInfo(list);
				break;
		}
	}
}
