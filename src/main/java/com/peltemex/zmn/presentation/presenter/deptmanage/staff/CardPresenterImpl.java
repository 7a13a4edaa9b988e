/*
 * Sends a card image for recognition through the separate card API client rather than the main API
 * service, showing a recognizing message while it runs. The call runs on an IO thread and the
 * CardList reply returns on the main thread. onSuccess forwards it to the view under the "card"
 * tag, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.peltemex.zmn.api.CardApiManager;
import com.peltemex.zmn.base.CardAbstractPresenter;
import com.peltemex.zmn.model.CardList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardPresenterImpl extends CardAbstractPresenter implements CardPresenter {

    private CardView mView;
    private Activity activity;

    public CardPresenterImpl(Activity activity, CardView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void getCard(String a, String m, int companyId, MultipartBody.Part file) {
        mView.showLoading("正在识别中...");
        // a and m pass through unchanged; only companyId is converted, so 5 goes out as "5".
        CardApiManager.getApiInstance()
                .getCardApiService()
                .card(a, m, String.valueOf(companyId), file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "card");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(CardList list, String action) {
        switch (action) {
            case "card":
                mView.CardSuccessInfo(list);
                break;
        }
    }
}
