/*
 * Binds the edit activity's annotated fields, including the RecyclerView, to views under a root
 * view and sends clicks on both the cancel and save buttons to the same onViewClick, which tells
 * them apart by view id. The one-argument constructor uses the window's decor view as the root.
 * unbind clears the fields and both listeners and may be called only once.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class GZUserBaseDetailEditActivity_ViewBinding implements Unbinder {
    private GZUserBaseDetailEditActivity target;

    /**
     * The cancel and save buttons are kept in these two fields so that unbind can detach their
     * listeners.
     */
    private View view7f0900de;

    private View view7f09018b;

    public GZUserBaseDetailEditActivity_ViewBinding(GZUserBaseDetailEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GZUserBaseDetailEditActivity_ViewBinding(final GZUserBaseDetailEditActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or a view of a different type throws while
        // binding.
        target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.lv_type = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lv_type'", ListView4ScrollView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tv_no_data_2 = Utils.findRequiredViewAsType(source, R.id.tv_no_data_2, "field 'tv_no_data_2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
        view7f0900de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        view7f09018b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GZUserBaseDetailEditActivity target = this.target;
        // Calling unbind a second time throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_real_name = null;
        target.tv_no_data = null;
        target.lv_type = null;
        target.recycler = null;
        target.tv_no_data_2 = null;

        view7f0900de.setOnClickListener(null);
        view7f0900de = null;
        view7f09018b.setOnClickListener(null);
        view7f09018b = null;
    }
}
