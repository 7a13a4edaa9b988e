/*
 * Sends an edit request for one item with its type and link id on the io scheduler. The reply is
 * forwarded to G800005SuccessInfo under the tag "editShebei".
 */
package com.peltemex.zmn.presentation.presenter.gps;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G800005PresenterImpl extends AbstractPresenter implements G800005Presenter {

    private G800005View mView;
    private Activity activity;

    public G800005PresenterImpl(Activity activity, G800005View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    public void EditShebei(int dataId, int type, int linkId) {
        // Loading is shown before every request, whatever AppContext.isShowToast holds.
        mView.showLoading("正在加载中...");
        // The order is dataId, type, linkId, matching the interface. type 2 is sent as "2".
        ApiManager.getApiInstance().getBaseApiService().editShebei(dataId+"",type+"",linkId+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onBaseSuccess(data, "editShebei"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String TAG) {
        // Replies with a different tag fall through without reaching the view. The case label must
        // match the tag passed to onBaseSuccess.
        switch (TAG) {
            case "editShebei":
                mView.G800005SuccessInfo(baseList);
                break;
        }
    }

}
