/*
 * Base presenter for BaseList requests that handles failures like AbstractPresenter: it picks its
 * toast from AppContext.ErrorCode and opens login unless the code is 2 or 3. It adds one extra
 * success rule. In onBaseSuccess, NORMAL goes to onSuccess and CODE10 opens login. CODE7 is passed
 * to onSuccess only when its message exactly matches the duplicate-employee text, and is otherwise
 * shown as an error. Other codes reach showError only while showErrorMessage is true.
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

public class MainAbstractPresenter implements Callback, BasePresenter {

    protected Context context;
    protected BaseView baseView;
    protected boolean showErrorMessage = true;

    public MainAbstractPresenter(Context context, BaseView baseView) {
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
            ToastUtil.showToast(context, "您当前没有网络，请稍后重试", "");
        } else if (AppContext.ErrorCode == 3) {
            ToastUtil.showToast(context, "您的网络不好，请稍后重试！", "");
        } else {
            ToastUtil.showToast(context, "请先登录", "");
        }
        // ErrorCode 2 (no network) and 3 (poor network) only show a toast; other values, such as 1
        // (logged in elsewhere), also send the user to login.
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
        if (TextUtils.equals(result.getCode(), AppConstant.NORMAL)) {
            //000000-请求成功
            onSuccess(result, url);
        } else if (TextUtils.equals(result.getCode(), AppConstant.CODE10)) {   //10-未登录，7-已经存在
            ToastUtil.showToast(context, "请先登录", "");
            UIHelper.showLoginF(context, String.valueOf(0));
        } else if (TextUtils.equals(result.getCode(), AppConstant.CODE7)) {
            //000007-已经存在
            if (result.getMsg().equals("该员工已存在,请修改身份证号码")) {
                // 该员工已存在时按成功处理
                onSuccess(result, url);
            } else {
                // A CODE7 result with any other message is shown even when showErrorMessage is
                // false, because this branch does not check the flag.
                baseView.showError(result.getMsg());
            }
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
