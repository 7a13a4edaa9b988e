/*
 * Binds the six view fields of a WuLiaoExamineBinder.ViewHolder by id from the row view and sets
 * them back to null in unbind. Each lookup must find a view of the stated type, and unbind may run
 * only once per binding.
 */
package com.peltemex.zmn.presentation.ui.Shenhe.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class WuLiaoExamineBinder$ViewHolder_ViewBinding implements Unbinder {
    private WuLiaoExamineBinder.ViewHolder target;

    public WuLiaoExamineBinder$ViewHolder_ViewBinding(WuLiaoExamineBinder.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no view with this id or the view has another type; the quoted
        // field name is used in that error message.
        target.mBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'mBtn'", LinearLayout.class);
        target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
        target.tv_oddNumStr = Utils.findRequiredViewAsType(source, R.id.tv_oddNumStr, "field 'tv_oddNumStr'", TextView.class);
        target.tv_useMonth = Utils.findRequiredViewAsType(source, R.id.tv_useMonth, "field 'tv_useMonth'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_isAllowExamine = Utils.findRequiredViewAsType(source, R.id.tv_isAllowExamine, "field 'tv_isAllowExamine'", TextView.class);
    }

    @Override
    public void unbind() {
        WuLiaoExamineBinder.ViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtn = null;
        target.tv_deptName = null;
        target.tv_oddNumStr = null;
        target.tv_useMonth = null;
        target.tv_name = null;
        target.tv_isAllowExamine = null;
    }
}
