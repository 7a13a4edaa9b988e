/*
 * Assigns the eleven annotated view fields of GZDetailsActivity by looking each id up under a root
 * view, and sets them all back to null on unbind.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class GZDetailsActivity_ViewBinding implements Unbinder {
    private GZDetailsActivity target;

    public GZDetailsActivity_ViewBinding(GZDetailsActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GZDetailsActivity_ViewBinding(GZDetailsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field text names the field in that error.
        target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
        target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
        target.tv_sign_status = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tv_sign_status'", TextView.class);
        target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView4ScrollView.class);
        target.ly_record = Utils.findRequiredViewAsType(source, R.id.ly_record, "field 'ly_record'", LinearLayout.class);
        target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView4ScrollView.class);
        target.ly_sign = Utils.findRequiredViewAsType(source, R.id.ly_sign, "field 'ly_sign'", LinearLayout.class);
        target.tv_sign_name = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tv_sign_name'", TextView.class);
        target.tv_dateStr = Utils.findRequiredViewAsType(source, R.id.tv_dateStr, "field 'tv_dateStr'", TextView.class);
        target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
        target.gz_gv = Utils.findRequiredViewAsType(source, R.id.gz_gv, "field 'gz_gv'", MyGridView.class);
    }

    @Override
    public void unbind() {
        GZDetailsActivity target = this.target;
        // Unbind is allowed only once; a second call throws because the target was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so a later unbind fails
        // fast.
        this.target = null;

        target.tv_date_show = null;
        target.tv_real_name = null;
        target.tv_sign_status = null;
        target.lv_content = null;
        target.ly_record = null;
        target.lv_record = null;
        target.ly_sign = null;
        target.tv_sign_name = null;
        target.tv_dateStr = null;
        target.img_sign = null;
        target.gz_gv = null;
    }
}
