/*
 * Binds the eight view fields of EditDayGongziActivity from a root view. The edit label and the
 * save button are connected to onViewClick through debouncing click listeners. unbind clears the
 * fields, detaches both listeners, and may be called only once.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class EditDayGongziActivity_ViewBinding implements Unbinder {
    private EditDayGongziActivity target;

    /**
     * Kept only so unbind can detach the listeners from the edit label and the save button.
     */
    private View view2131298458;
    private View view2131296651;

    /**
     * The window's decor view is the root for all lookups.
     */
    public EditDayGongziActivity_ViewBinding(EditDayGongziActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditDayGongziActivity_ViewBinding(final EditDayGongziActivity target, View source) {
        this.target = target;

        View view;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        // tv_edit is both a field and a click source, so the view found is cast for the field and
        // also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClick'");
        target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        view2131298458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ly_bootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'ly_bootom'", LinearLayout.class);
        target.btn_choice = Utils.findRequiredViewAsType(source, R.id.btn_choice, "field 'btn_choice'", LinearLayout.class);
        target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
        // btn_save has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        view2131296651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditDayGongziActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_date = null;
        target.tv_edit = null;
        target.ly_bootom = null;
        target.btn_choice = null;
        target.img_status = null;
        target.tv_money = null;
        target.ed_money = null;

        // Detaching the listeners drops the views' references back to the activity.
        view2131298458.setOnClickListener(null);
        view2131298458 = null;
        view2131296651.setOnClickListener(null);
        view2131296651 = null;
    }
}
