/*
 * Fragment version of the screen base. Subclasses give a layout id and two setup hooks, which run
 * in that order each time the view is created. Like the activity base, it gives its presenters the
 * BaseView loading and toast behaviour. One WaitDialog field is shared by showLoading and
 * hideLoading. Toasts use mContext, so they depend on onAttach having run.
 */
package com.i100c.openlib.common.base.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.i100c.openlib.common.base.presenter.BaseView;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.dialog.WaitDialog;

import butterknife.ButterKnife;

/**
 * Base tab. onCreateView inflates setLayoutResourceID(), binds the views (ButterKnife), then calls
 * setUpView() and setUpData(). mContext is the host activity from onAttach on. Like BaseActivity it
 * is the BaseView of its presenters.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    protected Context mContext;
    private WaitDialog waitDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that showError and showMessage have a Context. It stays null until the first
        // attach.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(setLayoutResourceID(), container, false);
        // Binding happens before setUpView, so subclass setup code already sees the bound view
        // fields.
        ButterKnife.bind(this, view);
        setUpView();
        setUpData();
        return view;
    }

    protected abstract int setLayoutResourceID();

    protected abstract void setUpView();

    protected abstract void setUpData();

    @Override
    public void showLoading() {
        showLoading("请稍等");
    }

    @Override
    public void showLoading(String msg) {
        // A detached fragment has no activity to own the dialog, and a finishing activity should
        // not open windows, so the request is dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Only one dialog at a time. A second call while one is showing keeps the first dialog and
        // its message.
        if (null != waitDialog && waitDialog.isShowing()) {
            return;
        }
        waitDialog = new WaitDialog(getActivity());
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.setMessage(msg);
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != waitDialog && waitDialog.isShowing()) {
            waitDialog.dismiss();
            // Cleared so that the next showLoading builds a fresh dialog.
            waitDialog = null;
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(mContext, message, "");
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(mContext, message, "");
    }
}
