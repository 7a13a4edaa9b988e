/*
 * Wires the five views of a QianPiMainBinder.ViewHolder: the constructor looks each id up in the
 * inflated row view, checks its class and stores it in the holder's package-visible fields, and
 * unbind clears those fields again. unbind works once; a second call finds target already null and
 * throws.
 */
package com.peltemex.zmn.presentation.ui.qianpi.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class QianPiMainBinder$ViewHolder_ViewBinding implements Unbinder {
    private QianPiMainBinder.ViewHolder target;

    public QianPiMainBinder$ViewHolder_ViewBinding(QianPiMainBinder.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view is not of the given
        // class, so a row layout missing any of these ids fails when the holder is created.
        target.mBase = Utils.findRequiredViewAsType(source, R.id.qianpi_btn_base, "field 'mBase'", LinearLayout.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.qp_tv_name, "field 'mName'", TextView.class);
        target.mMonth = Utils.findRequiredViewAsType(source, R.id.qp_tv_month, "field 'mMonth'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.qp_tv_status, "field 'mStatus'", TextView.class);
        target.btn_del = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btn_del'", ImageView.class);
    }

    @Override
    public void unbind() {
        QianPiMainBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBase = null;
        target.mName = null;
        target.mMonth = null;
        target.mStatus = null;
        target.btn_del = null;
    }
}
