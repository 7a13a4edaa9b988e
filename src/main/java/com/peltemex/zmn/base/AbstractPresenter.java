/*
 * Base presenter for requests whose result is a BaseList. It turns failed requests and non-success
 * codes into toasts, an error display or a jump to the login screen, and hands only successful
 * results to onSuccess, which subclasses override. onBaseSuccess is the entry point for a
 * completed response: it hides the loading indicator first, then dispatches on the result code.
 * onFailed reads the shared AppContext.ErrorCode to pick its message.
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
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;

public class AbstractPresenter implements Callback, BasePresenter {

    protected Context context;
    protected BaseView baseView;
    protected boolean showErrorMessage = true;

    public AbstractPresenter(Context context, BaseView baseView) {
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
        if (AppContext.ErrorCode == 1) {
            ToastUtil.showToast(context, "您的账号已在其他设备登录，请重新登录", "");
        } else if (AppContext.ErrorCode == 2) {
            ToastUtil.showToast(context, "您当前没有网络，请稍后重试！", "");
        } else if (AppContext.ErrorCode == 3) {
            ToastUtil.showToast(context, "您的网络不好，请稍后重试！", "");
        } else {
            ToastUtil.showToast(context, "请先登录", "");
        }
        // Codes 2 and 3 are the network messages, so only they keep the user on the current
        // screen; code 1, 0 and any other value open the login screen.
        if (!(AppContext.ErrorCode == 2 || AppContext.ErrorCode == 3)) {
            UIHelper.showLoginF(context, String.valueOf(0));
        }
    }

    /**
     * 请求成功
     * code--000000
     */
    @Override
    public void onSuccess(BaseList result, String url) {
        Log.e("AbstractPresenter", "data::" + result.toString());
    }

    /**
     * 基础请求成功
     */
    @Override
    public void onBaseSuccess(BaseList result, String url) {
        baseView.hideLoading();
        // TextUtils.equals is null-safe, so a result with a null code falls through to the
        // showError branch.
        if (TextUtils.equals(result.getCode(), AppConstant.NORMAL)) {
            //请求成功
            onSuccess(result, url);
        } else if (TextUtils.equals(result.getCode(), AppConstant.CODE10)) {   //10-未登录
            ToastUtil.showToast(context, "请先登录", "");
            UIHelper.showLoginF(context, String.valueOf(0));
        } else if (showErrorMessage) {
            baseView.showError(result.getMsg());
        }
    }

    @Override
    public void onCanceled() {
    }

    public void log(String tag, String msg) {
        Log.i("dali" + tag, msg);
    }

    @Override
    public boolean isDestroy() {
        return false;
    }

    /**
     * 是否显示失败信息提示
     */
    protected void setShowErrorMessage(boolean show) {
        showErrorMessage = show;
    }

}
