/*
 * Looks up FeeAddActivity's views by resource id inside a root view, stores each in the matching
 * field of the activity, and sets those fields back to null on unbind. The one-argument
 * constructor uses the activity window's decor view as the root and hands off to the two-argument
 * one. unbind may run only once per binding.
 */
package com.peltemex.zmn.presentation.ui.baoxiao;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class FeeAddActivity_ViewBinding implements Unbinder {
    private FeeAddActivity target;

    /**
     * Used when the activity's own window holds the layout; passes the decor view on as the root
     * to search.
     */
    public FeeAddActivity_ViewBinding(FeeAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeeAddActivity_ViewBinding(FeeAddActivity target, View source) {
        this.target = target;

        // Each lookup searches source by id and fails with an error naming the quoted field if the
        // view is missing or has another type, so a layout mismatch surfaces here at bind time
        // rather than later.
        target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
        target.tv_dept_name = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tv_dept_name'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", LinearLayout.class);
        target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
        target.xx_img = Utils.findRequiredViewAsType(source, R.id.xx_img, "field 'xx_img'", ImageView.class);
        target.btn_pho = Utils.findRequiredViewAsType(source, R.id.btn_pho, "field 'btn_pho'", ImageView.class);
        target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
        target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", Button.class);
    }

    @Override
    public void unbind() {
        FeeAddActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.main_ry = null;
        target.tv_dept_name = null;
        target.recycler = null;
        target.btn_add = null;
        target.tv_all_money = null;
        target.xx_img = null;
        target.btn_pho = null;
        target.gv_photo = null;
        target.btn_ok = null;
    }
}
