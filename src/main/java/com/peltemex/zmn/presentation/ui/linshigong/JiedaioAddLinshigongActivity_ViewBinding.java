/*
 * Wires a JiedaioAddLinshigongActivity to its layout. The constructor looks up each required view
 * under a root view, stores it in the activity's fields, and sends clicks on four views to the
 * activity's single onViewClick method. The four clickable views are also kept in this object's
 * own fields so that unbind can detach their listeners later. unbind clears the activity's view
 * fields and these references, and works once per binding; a second call throws.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class JiedaioAddLinshigongActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private JiedaioAddLinshigongActivity target;
    /**
     * Clickable views kept only so unbind can remove their click listeners; the two-argument
     * constructor sets each one.
     */
    private View view7f090a05;
    private View view7f0900d8;
    private View view7f090ae0;
    private View view7f090ae1;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set
     * before this runs or the required lookups fail.
     */
    public JiedaioAddLinshigongActivity_ViewBinding(JiedaioAddLinshigongActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils.findRequired call throws an IllegalStateException naming the field when the id is
     * absent under source, so a layout missing any of these views fails here instead of leaving a
     * null field.
     */
    public JiedaioAddLinshigongActivity_ViewBinding(final JiedaioAddLinshigongActivity target, View source) {
        this.target = target;
        target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
        // Looked up once and used both as the activity field, cast to TextView, and as the click
        // source.
        View view = Utils.findRequiredView(source, R.id.tv_upload_img, "field 'tv_upload_img' and method 'onViewClick'");
        target.tv_upload_img = Utils.castView(view, R.id.tv_upload_img, "field 'tv_upload_img'", TextView.class);
        this.view7f090a05 = view;
        // Clicks go through ButterKnife's DebouncingOnClickListener, which ignores a click that
        // arrives while an earlier one is still being handled in the same frame, then passes the
        // clicked view to target.onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.ed_realName = Utils.findRequiredViewAsType(source, R.id.ed_realName, "field 'ed_realName'", EditText.class);
        target.ed_identityCard = Utils.findRequiredViewAsType(source, R.id.ed_identityCard, "field 'ed_identityCard'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.xz_sex, "field 'xz_sex' and method 'onViewClick'");
        target.xz_sex = Utils.castView(view2, R.id.xz_sex, "field 'xz_sex'", TextView.class);
        this.view7f090ae1 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.xz_birthday, "field 'xz_birthday' and method 'onViewClick'");
        target.xz_birthday = Utils.castView(view3, R.id.xz_birthday, "field 'xz_birthday'", TextView.class);
        this.view7f090ae0 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.ed_age = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'ed_age'", EditText.class);
        target.ed_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
        target.ed_mobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'ed_mobile'", EditText.class);
        target.ed_addressNow = Utils.findRequiredViewAsType(source, R.id.ed_addressNow, "field 'ed_addressNow'", EditText.class);
        target.ed_urgentRealName = Utils.findRequiredViewAsType(source, R.id.ed_urgentRealName, "field 'ed_urgentRealName'", EditText.class);
        target.ed_urgentMobile = Utils.findRequiredViewAsType(source, R.id.ed_urgentMobile, "field 'ed_urgentMobile'", EditText.class);
        target.ed_account = Utils.findRequiredViewAsType(source, R.id.ed_account, "field 'ed_account'", EditText.class);
        target.ed_bank = Utils.findRequiredViewAsType(source, R.id.ed_bank, "field 'ed_bank'", EditText.class);
        target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", EditText.class);
        target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", MyGridView.class);
        // The save button is bound only for its click; the activity gets no field for it.
        View view4 = Utils.findRequiredView(source, R.id.btn_baocun, "method 'onViewClick'");
        this.view7f0900d8 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Nulls every activity field the constructor set and removes the four click listeners so the
     * views no longer reference the activity. target is cleared first, so a second call finds it
     * null and throws.
     */
    public void unbind() {
        JiedaioAddLinshigongActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.main_ry = null;
            target.tv_upload_img = null;
            target.ed_realName = null;
            target.ed_identityCard = null;
            target.xz_sex = null;
            target.xz_birthday = null;
            target.ed_age = null;
            target.ed_address = null;
            target.ed_mobile = null;
            target.ed_addressNow = null;
            target.ed_urgentRealName = null;
            target.ed_urgentMobile = null;
            target.ed_account = null;
            target.ed_bank = null;
            target.ed_desc = null;
            target.mGvPho = null;
            this.view7f090a05.setOnClickListener(null);
            this.view7f090a05 = null;
            this.view7f090ae1.setOnClickListener(null);
            this.view7f090ae1 = null;
            this.view7f090ae0.setOnClickListener(null);
            this.view7f090ae0 = null;
            this.view7f0900d8.setOnClickListener(null);
            this.view7f0900d8 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
