package com.peltemex.zmn.presentation.presenter.wuliao;

import android.app.Activity;

import com.i100c.openlib.common.utils.NetworkUtil;
import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 物料小程序-入库记录
 */
public class W900014PresenterImpl extends AbstractPresenter implements W900014Presenter {

    private W900014View mView;
    private Activity activity;


    private int mPage = 1;

    public List<Object> mItems = new ArrayList<>();


    /**
     * The presenter's mItems becomes the list returned by mView.getItems().
     */
    public W900014PresenterImpl(Activity act, W900014View thisView) {
        super(act, thisView);
        this.mView = thisView;
        this.activity = act;
        mItems = mView.getItems();
    }


    @Override
    public void WuliaoRukuRecord(int deptId, int materialId, int lastPage) {
        // A refresh resets to page 1 only when the network is available. Offline, mPage stays
        // unchanged.
        if (mView.isRefreshing() && NetworkUtil.isAvailable(activity)) {
            mPage = 1;
        } else if (!mView.isRefreshing() && mView.isLoadMore()) {
            // advance to the next page, but not beyond lastPage + 1
            ++mPage;
            // With lastPage 5: load-more from page 5 gives 6, and the next load-more gives 7,
            // which is reset to 6.
            if (lastPage < mPage) {
                mPage = lastPage + 1;
            }
        }
        // lastPage 0 forces page 1 in every mode.
        if (lastPage == 0) {
            mPage = 1;
        }
        // The loading dialog is shown regardless of AppContext.isShowToast.
        mView.showLoading("正在加载中...");
        // The caller's materialId is sent unchanged next to mPage. Page size is fixed at 20.
        ApiManager.getApiInstance().getBaseApiService().wuliaoRukuRecord(String.valueOf(deptId), String.valueOf(materialId), String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(mPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(succ -> onBaseSuccess(succ, "wuliaoRukuRecord"), this::onFailed);
    }


    @Override
    public void onSuccess(BaseList success, String api) {
        switch (api) {
            case "wuliaoRukuRecord":
                mView.W900014SuccessInfo(success);
                break;
        }
    }


    @Override
    public void onFailed(Throwable error) {
        super.onFailed(error);
        if (mView != null) {
            // A failed load-more steps back one page, so the next load-more asks for that page
            // again; any other failure restarts paging at 1. Both indicators are stopped.
            if (!mView.isRefreshing() && mView.isLoadMore() && mPage > 1) {
                mPage--;
            } else {
                mPage = 1;
            }
            mView.setDataRefresh(false);
            mView.loadMore(false);
        }
    }
}
