/*
 * Base presenter for CardList requests that treats three codes as success: NORMAL, CODE7 and CODE8
 * all reach onSuccess, so a subclass must check result.getCode() itself if it needs to tell them
 * apart. CODE10 shows a login prompt and opens the login screen, and any other code goes to
 * showError when enabled. Every failure, whatever its cause, is handled as a lost login, with a
 * login toast and the login screen.
 */
package com.peltemex.zmn.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppConstant;
import com.peltemex.zmn.model.CardList;

public class OCRAbstractPresenter implements CardCallback, BasePresenter {

    protected Context context;
    protected BaseView baseView;
    protected boolean showErrorMessage = true;

    public OCRAbstractPresenter(Context context, BaseView baseView) {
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
        // AppContext.ErrorCode is not used here, unlike in AbstractPresenter.
        ToastUtil.showToast(context, "请先登录", "");
        UIHelper.showLoginF(context, String.valueOf(0));
    }

    /**
     * 请求成功
     * code--000000
     * code--000007
     * code--000008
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
        // Example: a result with code "000008" matches CODE8 and goes to onSuccess, whereas
        // "000010" skips this branch and reaches the CODE10 check.
        if (TextUtils.equals(result.getCode(), AppConstant.NORMAL)
                || TextUtils.equals(result.getCode(), AppConstant.CODE7)
                || TextUtils.equals(result.getCode(), AppConstant.CODE8)) {
            //000000、000007、000008 均交给 onSuccess 处理
            onSuccess(result, url);
        } else if (TextUtils.equals(result.getCode(), AppConstant.CODE10)) {   //10-未登录
            ToastUtil.showToast(context, "请先登录", "");
            UIHelper.showLoginF(context, String.valueOf(0));
        } else if (showErrorMessage) {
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
