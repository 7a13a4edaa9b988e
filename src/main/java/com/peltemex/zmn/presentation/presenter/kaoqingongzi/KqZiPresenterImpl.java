/*
 * Implements KqZiPresenter. KqZiQuery shows a loading message, sends the five filters to kqZiQuery
 * off the main thread, and hands a successful result to the view's KqZiSuccessInfo. Errors go to
 * onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kaoqingongzi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KqZiPresenterImpl extends AbstractPresenter implements KqZiPresenter {

    /**
     * Kept with the narrower KqZiView type so onSuccess can call KqZiSuccessInfo. The same view is
     * also given to super.
     */
    private KqZiView mView;
    private Activity activity;

    public KqZiPresenterImpl(Activity context, KqZiView view) {
        super(context, view);
        mView = view;
        this.activity = context;
    }

    @Override
    public void KqZiQuery(int deptId, String dateQuery, String keyword, String banciIdStr,String roleIdStr) {

        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .kqZiQuery(
                        String.valueOf(deptId),
                        dateQuery,
                        keyword,
                        banciIdStr,
                        roleIdStr
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseList -> onBaseSuccess(baseList, "kaoqinGongziQuery"),
                        this::onFailed
                );
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // Only the tag literal passed to onBaseSuccess in KqZiQuery reaches the view. Any other
        // tag falls to default and is ignored, so the two strings must match.
        switch (tag) {
            case "kaoqinGongziQuery":
                mView.KqZiSuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
