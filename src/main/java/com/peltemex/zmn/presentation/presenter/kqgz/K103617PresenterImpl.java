/*
 * Runs the service's kaoqinExceptionDetailQry for a department, date, keyword and type, then
 * passes the resulting BaseList to the K103617View. The query method first shows a loading
 * message, then subscribes. Success tags the result for onBaseSuccess and errors go to onFailed.
 * onSuccess matches that tag and calls K103617SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103617PresenterImpl extends AbstractPresenter implements K103617Presenter {
	private K103617View mView;
	private Activity activity;

	public K103617PresenterImpl(Activity activity, K103617View mView) {
		super(activity, mView);
		this.mView = mView;
		this.activity = activity;
	}


	@Override
	public void KaoqinExceptionDetailQry(int deptId, String date, String keyword,int type) {
		mView.showLoading("正在加载中...");
		// Argument order must match the service method: deptId, date, keyword, then type, e.g.
		// type 1 sent as "1". Results arrive on the main thread.
		ApiManager.getApiInstance().getBaseApiService().kaoqinExceptionDetailQry(String.valueOf(deptId),date,keyword, String.valueOf(type))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(list -> {
					// onSuccess calls the view only for this exact string, so this tag and the
					// case label there have to change together.
					onBaseSuccess(list, "kaoqinExceptionDetailQry");
				}, this::onFailed);
	}

	@Override
	public void onSuccess(BaseList list, String callPath) {
		switch (callPath) {
			case "kaoqinExceptionDetailQry":
				mView.K103617SuccessInfo(list);
				break;
		}
	}
}
