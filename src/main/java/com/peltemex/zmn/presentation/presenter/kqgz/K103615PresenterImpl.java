package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103615PresenterImpl extends AbstractPresenter implements K103615Presenter {
	private K103615View mView;
	private Activity activity;

	public K103615PresenterImpl(Activity activity, K103615View mView) {
		super(activity, mView);
		this.mView = mView;
		this.activity = activity;
	}


	@Override
	public void DelKaoqinException(int deptId,String dataIdStr) {
		mView.showLoading("正在加载中...");
		// The deptId goes out as decimal text, e.g. 42 as "42". The request runs on the io scheduler
		// and the result comes back on the main thread for the view.
		ApiManager.getApiInstance().getBaseApiService().delKaoqinException(String.valueOf(deptId),dataIdStr)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(list -> {
					onBaseSuccess(list, "delKaoqinException");
				}, this::onFailed);
	}

	@Override
	public void onSuccess(BaseList list, String callPath) {
		// Tags other than the one passed to onBaseSuccess are ignored, so the view is not
		// notified.
		switch (callPath) {
			case "delKaoqinException":
				mView.K103615SuccessInfo(list);
				break;
		}
	}
}
