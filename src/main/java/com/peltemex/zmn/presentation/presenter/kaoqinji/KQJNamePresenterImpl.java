/*
 * Implements KQJNamePresenter. UpdateKaoQinJiName shows loading and sends the id as a decimal
 * string, with the name unchanged, to updateKaoQinJiName. A success tagged updateKaoQinJiName is
 * delivered on the main thread to KQJEDSuccessInfo, and failures go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kaoqinji;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KQJNamePresenterImpl extends AbstractPresenter implements KQJNamePresenter {

    /**
     * Kept as KQJEDView so onSuccess can call KQJEDSuccessInfo. super receives the same view.
     */
    private KQJEDView mView;
    private Activity activity;

    public KQJNamePresenterImpl(Activity context, KQJEDView view) {
        super(context, view);
        mView = view;
        this.activity = context;
    }

    @Override
    public void UpdateKaoQinJiName(int kaoqinJifId, String name) {

        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .updateKaoQinJiName(
                        String.valueOf(kaoqinJifId),
                        name
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList, "updateKaoQinJiName"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Matches only the literal used in UpdateKaoQinJiName. Any other tag falls through to
        // default and nothing is shown.
        switch (tag) {
            case "updateKaoQinJiName":
                mView.KQJEDSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
