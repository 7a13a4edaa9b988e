/*
 * Binds the detail activity's annotated fields to views found under a root view and routes the
 * edit button's clicks to onViewClick; unbind reverses both. The one-argument constructor uses the
 * window's decor view as that root. Clicks go through DebouncingOnClickListener, which ignores a
 * repeat click that arrives too soon after the previous one.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class GZUserBaseDetailActivity_ViewBinding implements Unbinder {
    private GZUserBaseDetailActivity target;

    /**
     * Kept so that unbind can detach the edit button's listener.
     */
    private View view7f09010c;

    public GZUserBaseDetailActivity_ViewBinding(GZUserBaseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GZUserBaseDetailActivity_ViewBinding(final GZUserBaseDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from the layout or the view has
        // another type, so each of these ids must exist in the bound layout.
        target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.lv_type = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lv_type'", ListView4ScrollView.class);
        target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView4ScrollView.class);
        target.tv_no_data_2 = Utils.findRequiredViewAsType(source, R.id.tv_no_data_2, "field 'tv_no_data_2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClick'");
        view7f09010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GZUserBaseDetailActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_real_name = null;
        target.tv_no_data = null;
        target.lv_type = null;
        target.lv_content = null;
        target.tv_no_data_2 = null;

        view7f09010c.setOnClickListener(null);
        view7f09010c = null;
    }
}
