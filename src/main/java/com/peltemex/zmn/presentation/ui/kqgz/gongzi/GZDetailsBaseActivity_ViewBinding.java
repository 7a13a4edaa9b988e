/*
 * Assigns the four annotated view fields of GZDetailsBaseActivity from ids under a root view, and
 * clears them again on unbind.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class GZDetailsBaseActivity_ViewBinding implements Unbinder {
    private GZDetailsBaseActivity target;

    public GZDetailsBaseActivity_ViewBinding(GZDetailsBaseActivity target) {
        // Takes the window's decor view as the root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public GZDetailsBaseActivity_ViewBinding(GZDetailsBaseActivity target, View source) {
        this.target = target;
        target.tv_real_nmae = Utils.findRequiredViewAsType(source, R.id.tv_real_nmae, "field 'tv_real_nmae'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
        target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GZDetailsBaseActivity target = this.target;
        // A second unbind throws, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_real_nmae = null;
        target.tv_name = null;
        target.lv_content = null;
        target.ly_no_data = null;
    }
}
