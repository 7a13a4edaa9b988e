/*
 * Binds nine views of XunChaDetailsActivity by id from a root view, and sets them back to null on
 * unbind. Every lookup is required, so a layout missing any of these ids fails when the binding is
 * built. Unbind may run only once.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class XunChaDetailsActivity_ViewBinding implements Unbinder {
    private XunChaDetailsActivity target;

    /**
     * Defaults the root to the window's decor view, so the layout must be in place before this
     * constructor runs.
     */
    public XunChaDetailsActivity_ViewBinding(XunChaDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public XunChaDetailsActivity_ViewBinding(XunChaDetailsActivity target, View source) {
        this.target = target;

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.mGvHead = Utils.findRequiredViewAsType(source, R.id.gv_head, "field 'mGvHead'", MyGridView.class);
        target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
        target.no_data1 = Utils.findRequiredViewAsType(source, R.id.no_data1, "field 'no_data1'", TextView.class);
        // The layout ids listView1 and listView2 fill fields named lv_1_data and lv_2_data, so
        // renaming either side means updating the other to match.
        target.lv_1_data = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'lv_1_data'", ListView4ScrollView.class);
        target.tv_jieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tv_jieguo'", TextView.class);
        target.no_data2 = Utils.findRequiredViewAsType(source, R.id.no_data2, "field 'no_data2'", TextView.class);
        target.lv_2_data = Utils.findRequiredViewAsType(source, R.id.listView2, "field 'lv_2_data'", ListView4ScrollView.class);
    }

    @Override
    public void unbind() {
        XunChaDetailsActivity target = this.target;
        // After target is nulled below, any later unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.mGvHead = null;
        target.tv_dateShow = null;
        target.btn_add = null;
        target.no_data1 = null;
        target.lv_1_data = null;
        target.tv_jieguo = null;
        target.no_data2 = null;
        target.lv_2_data = null;
    }
}
