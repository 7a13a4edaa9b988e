/*
 * Base presenter for requests returning a CardList. onBaseSuccess hides loading and passes only
 * code NORMAL to onSuccess. Any other code, the not-logged-in code included, goes to
 * baseView.showError unless setShowErrorMessage(false) was called. onFailed always shows one
 * generic network message and never opens the login screen.
 */
package com.peltemex.zmn.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.application.AppConstant;
import com.peltemex.zmn.model.CardList;

public class CardAbstractPresenter implements CardCallback, BasePresenter {

    protected Context context;
    protected BaseView baseView;
    protected boolean showErrorMessage = true;

    public CardAbstractPresenter(Context context, BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
    }

    /**
     * 请求失败
     */
    @Override
    public void onFailed(Throwable e) {
        e.printStackTrace();
        baseView.hideLoading();
        // Unlike the BaseList presenters, this failure path ignores AppContext.ErrorCode.
        ToastUtil.showToast(context, "网络异常，请稍后重试", "");

    }

    /**
     * 请求成功
     * code--000000
     */
    @Override
    public void onSuccess(CardList result, String url) {
        Log.e("AbstractPresenter", "data::" + result.toString());
    }

    /**
     * 基础请求成功
     */
    @Override
    public void onBaseSuccess(CardList result, String url) {
        baseView.hideLoading();
        if (TextUtils.equals(result.getCode(), AppConstant.NORMAL)) {
            //请求成功
            onSuccess(result, url);
        } else if (showErrorMessage) {
            // With showErrorMessage off, a non-success result is dropped silently once loading is
            // hidden.
            baseView.showError(result.getMsg());
        }
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    @Override
    public void onCanceled() {
    }

    /**
     * 是否显示失败信息提示
     */
    protected void setShowErrorMessage(boolean show) {
        showErrorMessage = show;
    }

}
