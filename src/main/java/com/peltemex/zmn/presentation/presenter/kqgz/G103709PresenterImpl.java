/*
 * Fetches one base data item by baseId and deptId. BaseDataItemQry shows a loading message and
 * then subscribes to the shared API service. The inherited onBaseSuccess and onFailed receive the
 * outcome. onSuccess passes the BaseList to G103709SuccessInfo only when the tag equals
 * "baseDataItemQry".
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103709PresenterImpl extends AbstractPresenter implements G103709Presenter {

    private G103709View mView;
    private Activity activity;

    public G103709PresenterImpl(Activity activity, G103709View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;

    }

    @Override
    public void BaseDataItemQry(int baseId, int deptId) {
        mView.showLoading("正在加载中...");
        // Both ids become strings, e.g. deptId 3 as "3"; the call runs on an io thread.
        ApiManager.getApiInstance().getBaseApiService()
                .baseDataItemQry(String.valueOf(baseId), String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "baseDataItemQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        // The literal matched here must stay the same as the tag passed in BaseDataItemQry. Other
        // tags fall to default and reach no view method, and a null tag throws
        // NullPointerException from this switch.
        switch (tag) {
            case "baseDataItemQry":
                mView.G103709SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
