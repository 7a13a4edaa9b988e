/*
 * Connects LoginActivity to its layout. The constructor looks up each view by id, casts it to the
 * field's type and assigns it. It also wires six clickable views to onViewClick through debouncing
 * listeners, and keeps those views so unbind can detach them later. unbind clears the activity's
 * fields and listeners; it can run only once, and a second call throws IllegalStateException.
 */
package com.peltemex.zmn.presentation.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View viewStatus;
    private View viewBack;
    private View viewLogin;
    private View viewHide1;
    private View viewHide2;
    private View viewForgetPwd;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The description strings name the field or method in the error raised when a required
        // view is missing or has the wrong type.
        target.mName = Utils.findRequiredViewAsType(source, R.id.l_ed_name, "field 'mName'", ClearEditText.class);
        target.mPwd = Utils.findRequiredViewAsType(source, R.id.l_ed_pwd, "field 'mPwd'", ClearEditText.class);
        // The eye icon is both a field and a click source, so it is found once, cast, and kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.l_img_status, "field 'mStatus' and method 'onViewClick'");
        target.mStatus = Utils.castView(view, R.id.l_img_status, "field 'mStatus'", ImageView.class);
        viewStatus = view;
        // The debouncing listener guards against rapid repeat clicks before passing the view on to
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // The drop-down arrow is only assigned here; its click listener is set by initClick in the
        // activity.
        target.mDown = Utils.findRequiredViewAsType(source, R.id.l_btn_down, "field 'mDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.l_btn_back, "field 'l_btn_back' and method 'onViewClick'");
        target.l_btn_back = Utils.castView(view, R.id.l_btn_back, "field 'l_btn_back'", TextView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.img_bg_url = Utils.findRequiredViewAsType(source, R.id.img_bg_url, "field 'img_bg_url'", ImageView.class);
        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
        target.tv_logo_name = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tv_logo_name'", TextView.class);

        // The login, agreement, privacy and forgot-password views are click sources only and are
        // not stored in the activity.
        view = Utils.findRequiredView(source, R.id.l_btn_login, "method 'onViewClick'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_hide1, "method 'onViewClick'");
        viewHide1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_hide2, "method 'onViewClick'");
        viewHide2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "method 'onViewClick'");
        viewForgetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Clearing target first marks the binding as released, which is why a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mPwd = null;
        target.mStatus = null;
        target.mDown = null;
        target.l_btn_back = null;
        target.img_bg_url = null;
        target.img_logo = null;
        target.tv_logo_name = null;

        // Removing the listeners stops the views from holding references to the activity.
        viewStatus.setOnClickListener(null);
        viewStatus = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewHide1.setOnClickListener(null);
        viewHide1 = null;
        viewHide2.setOnClickListener(null);
        viewHide2 = null;
        viewForgetPwd.setOnClickListener(null);
        viewForgetPwd = null;
    }
}
