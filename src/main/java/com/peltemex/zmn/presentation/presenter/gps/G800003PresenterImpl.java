/*
 * Sends a save request carrying type, record id, name and isEdit, with loading shown first. The
 * reply goes to G800003SuccessInfo once onSuccess sees the tag "addShebei".
 */
package com.peltemex.zmn.presentation.presenter.gps;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800003PresenterImpl extends AbstractPresenter implements G800003Presenter {

    private G800003View mView;
    private Activity activity;

    public G800003PresenterImpl(Activity activity, G800003View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    /**
     * All four fields are sent. Numeric ones become strings, so isEdit 1 is sent as "1", and
     * shebeiName goes unchanged.
     */
    public void AddShebei(int type, int dataId, String shebeiName, int isEdit) {
        // Loading is shown before every request, with no AppContext.isShowToast check.
        mView.showLoading("正在加载中...");
        // The io scheduler keeps the network call off the UI thread. The reply then comes back to
        // the main thread, where onBaseSuccess and onFailed may update the view.
        ApiManager.getApiInstance().getBaseApiService().addShebei(type+"",dataId+"",shebeiName,isEdit+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "addShebei"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String TAG) {
        // A tag other than "addShebei" leaves the view untouched, so this literal must match the
        // one used above.
        switch (TAG) {
            case "addShebei":
                mView.G800003SuccessInfo(baseList);
                break;
        }
    }

}
