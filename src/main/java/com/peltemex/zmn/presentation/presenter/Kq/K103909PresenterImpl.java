package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName K103909PresenterImpl
 */
public class K103909PresenterImpl extends AbstractPresenter implements K103909Presenter {


    private Activity activity;
    private K103909View mStaffPhoView;


    public K103909PresenterImpl(Activity activity, K103909View baseView) {

        super(activity, baseView);
        this.mStaffPhoView = baseView;
        this.activity = activity;

    }

    /**
     * The five ints become decimal strings, e.g. status 1 becomes "1". reason, employeeNo, date,
     * exceptionTime, the image part and the params map pass through unchanged.
     */
    @Override
    public void KqExceptionHandle(int id, int orgId, int type, int status, String reason
            , int userId, String employeeNo, String date,String exceptionTime, MultipartBody.Part image, Map<String, RequestBody> params) {
        // Loading is shown before subscribing, so it covers the whole upload.
        mStaffPhoView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().kqExceptionHandle(String.valueOf(id),
                        String.valueOf(orgId),String.valueOf(type),String.valueOf(status),reason,String.valueOf(userId),
                        employeeNo,date,exceptionTime,image,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kqExceptionHandle"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String method) {
        // Only "kqExceptionHandle" reaches the view, and it must stay identical to the tag used
        // above.
        switch (method) {
            case "kqExceptionHandle":
                mStaffPhoView.K103909SuccessInfo(list);
                break;
        }
    }
}
