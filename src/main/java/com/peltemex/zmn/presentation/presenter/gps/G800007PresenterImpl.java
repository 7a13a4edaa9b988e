/*
 * Runs the car list search with just a keyword on the io scheduler, with loading shown first. The
 * BaseList reply is forwarded to G800007SuccessInfo under the tag "gpsCarListQry".
 */
package com.peltemex.zmn.presentation.presenter.gps;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800007PresenterImpl extends AbstractPresenter implements G800007Presenter {

    private G800007View mView;
    private Activity activity;

    public G800007PresenterImpl(Activity activity, G800007View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    public void GpsCarListQry(String keyword) {
        mView.showLoading("正在加载中...");
        // keyword is the only field sent and is passed through unchanged, including null or empty
        // values.
        ApiManager.getApiInstance().getBaseApiService().gpsCarListQry(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "gpsCarListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String TAG) {
        // Other tags do nothing, so this label must match the tag in the request above.
        switch (TAG) {
            case "gpsCarListQry":
                mView.G800007SuccessInfo(baseList);
                break;
        }
    }

}
