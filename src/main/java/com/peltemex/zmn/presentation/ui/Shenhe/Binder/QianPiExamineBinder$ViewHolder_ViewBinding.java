/*
 * Attaches the six view fields of a QianPiExamineBinder.ViewHolder to views in an inflated row and
 * detaches them again. The constructor fetches each view by id with Utils.findRequiredViewAsType,
 * which throws when the id is absent or the view has another type, and the quoted field name goes
 * into that message. unbind clears every field and may run only once; after it, target is null and
 * a repeat call throws.
 */
package com.peltemex.zmn.presentation.ui.Shenhe.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class QianPiExamineBinder$ViewHolder_ViewBinding implements Unbinder {
    private QianPiExamineBinder.ViewHolder target;

    @UiThread
    public QianPiExamineBinder$ViewHolder_ViewBinding(QianPiExamineBinder.ViewHolder target, View source) {
        this.target = target;

        target.mBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'mBtn'", LinearLayout.class);
        target.mIsRead = Utils.findRequiredViewAsType(source, R.id.tv_isRead, "field 'mIsRead'", TextView.class);
        target.mTypeName = Utils.findRequiredViewAsType(source, R.id.examine_typeName, "field 'mTypeName'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.examine_name, "field 'mName'", TextView.class);
        target.mApplyDateStr = Utils.findRequiredViewAsType(source, R.id.examine_applyDateStr, "field 'mApplyDateStr'", TextView.class);
        target.mEamineStatusStr = Utils.findRequiredViewAsType(source, R.id.examine_examineStatusStr, "field 'mEamineStatusStr'", TextView.class);
    }

    @Override
    public void unbind() {
        QianPiExamineBinder.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a second unbind fail at the check above.
        this.target = null;

        target.mBtn = null;
        target.mIsRead = null;
        target.mTypeName = null;
        target.mName = null;
        target.mApplyDateStr = null;
        target.mEamineStatusStr = null;
    }
}
