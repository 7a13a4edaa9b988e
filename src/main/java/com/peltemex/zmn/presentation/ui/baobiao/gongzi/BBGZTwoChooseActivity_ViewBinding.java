/*
 * Connects BBGZTwoChooseActivity to its layout. It looks up the count label, list view and
 * select-all icon into the activity's fields, and routes clicks on the save and select-all buttons
 * to onViewClick. unbind reverses this and can run only once.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class BBGZTwoChooseActivity_ViewBinding implements Unbinder {
    private BBGZTwoChooseActivity target;

    /**
     * The two button views are kept so unbind can remove their click listeners.
     */
    private View view2131296676;
    private View view2131296465;

    public BBGZTwoChooseActivity_ViewBinding(BBGZTwoChooseActivity target) {
        // Without an explicit root view, lookups search the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public BBGZTwoChooseActivity_ViewBinding(final BBGZTwoChooseActivity target, View source) {
        this.target = target;

        View view;
        target.tv_show_num = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tv_show_num'", TextView.class);
        target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
        target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
        view2131296676 = view;
        // ButterKnife's debouncing listener drops extra clicks that arrive before the first has
        // been handled, so a double tap does not save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all_choose, "method 'onViewClick'");
        view2131296465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BBGZTwoChooseActivity target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_show_num = null;
        target.lv_data = null;
        target.img_choose_status = null;

        view2131296676.setOnClickListener(null);
        view2131296676 = null;
        view2131296465.setOnClickListener(null);
        view2131296465 = null;
    }
}
