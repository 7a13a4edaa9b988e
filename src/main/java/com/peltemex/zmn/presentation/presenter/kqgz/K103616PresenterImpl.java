/*
 * Calls the service's kaoqinExceptionListQry with a department id and a date query, then hands the
 * returned BaseList to the K103616View. KaoqinExceptionListQry shows the loading message and
 * subscribes. On success it passes the result to onBaseSuccess under a tag, and errors go to
 * onFailed. onSuccess matches that tag and calls K103616SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103616PresenterImpl extends AbstractPresenter implements K103616Presenter {
	private K103616View mView;
	private Activity activity;

	public K103616PresenterImpl(Activity activity, K103616View mView) {
		super(activity, mView);
		this.mView = mView;
		this.activity = activity;
	}


	@Override
	public void KaoqinExceptionListQry(int deptId,String dateQuery) {
		mView.showLoading("正在加载中...");
		// deptId is sent as decimal text, e.g. 3 as "3"; the call runs on io and delivers on the
		// main thread.
		ApiManager.getApiInstance().getBaseApiService().kaoqinExceptionListQry(String.valueOf(deptId),dateQuery)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(list -> {
					onBaseSuccess(list, "kaoqinExceptionListQry");
				}, this::onFailed);
	}

	@Override
	public void onSuccess(BaseList list, String callPath) {
		// Only the tag used in KaoqinExceptionListQry reaches the view; any other callPath matches
		// no case and nothing happens.
		switch (callPath) {
			case "kaoqinExceptionListQry":
				mView.K103616SuccessInfo(list);
				break;
		}
	}
}
