/*
 * Wires the row view's widgets into a ShebeiGlDetailsBinder.ViewHolder and later releases them.
 * ButterKnife.bind, called from the holder's constructor, finds this class by the target class's
 * name plus "_ViewBinding" and runs its constructor, which looks up each view id in the inflated
 * row and assigns it to the matching package-visible field. unbind reverses that once: it clears
 * the stored target and nulls every field. The field list here must match the holder's @BindView
 * fields one for one, and each id must exist in the row layout with the stated widget type.
 */
package com.peltemex.zmn.presentation.ui.shebei.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class ShebeiGlDetailsBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses its null state to detect
   * a second call.
   */
  private ShebeiGlDetailsBinder.ViewHolder target;

  @UiThread
  public ShebeiGlDetailsBinder$ViewHolder_ViewBinding(ShebeiGlDetailsBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from source or the view is not of the given class, so a layout edit that drops or retypes a
    // view breaks row creation here.
    target.ly_base_2 = Utils.findRequiredViewAsType(source, R.id.ly_base_2, "field 'ly_base_2'", LinearLayout.class);
    target.ly_base_3 = Utils.findRequiredViewAsType(source, R.id.ly_base_3, "field 'ly_base_3'", LinearLayout.class);
    target.ly_base_4 = Utils.findRequiredViewAsType(source, R.id.ly_base_4, "field 'ly_base_4'", LinearLayout.class);
    target.ly_base_5 = Utils.findRequiredViewAsType(source, R.id.ly_base_5, "field 'ly_base_5'", LinearLayout.class);
    target.ly_base_6 = Utils.findRequiredViewAsType(source, R.id.ly_base_6, "field 'ly_base_6'", LinearLayout.class);
    // Ids are looked up independently, so the order of these assignments does not matter; only the
    // id-to-field pairing does.
    target.tv_statusStr_2 = Utils.findRequiredViewAsType(source, R.id.tv_statusStr_2, "field 'tv_statusStr_2'", TextView.class);
    target.tv_deptName_2 = Utils.findRequiredViewAsType(source, R.id.tv_deptName_2, "field 'tv_deptName_2'", TextView.class);
    target.tv_date_2 = Utils.findRequiredViewAsType(source, R.id.tv_date_2, "field 'tv_date_2'", TextView.class);
    target.tv_real_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_real_name_2, "field 'tv_real_name_2'", TextView.class);
    target.tv_desc_2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'tv_desc_2'", TextView.class);
    target.tv_num_3 = Utils.findRequiredViewAsType(source, R.id.tv_num_3, "field 'tv_num_3'", TextView.class);
    target.tv_statusStr_3 = Utils.findRequiredViewAsType(source, R.id.tv_statusStr_3, "field 'tv_statusStr_3'", TextView.class);
    target.tv_deptName_3 = Utils.findRequiredViewAsType(source, R.id.tv_deptName_3, "field 'tv_deptName_3'", TextView.class);
    target.tv_real_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_real_name_3, "field 'tv_real_name_3'", TextView.class);
    target.tv_statusStr_4 = Utils.findRequiredViewAsType(source, R.id.tv_statusStr_4, "field 'tv_statusStr_4'", TextView.class);
    target.tv_siji_4 = Utils.findRequiredViewAsType(source, R.id.tv_siji_4, "field 'tv_siji_4'", TextView.class);
    target.tv_dateStr_4 = Utils.findRequiredViewAsType(source, R.id.tv_dateStr_4, "field 'tv_dateStr_4'", TextView.class);
    target.tv_date_4 = Utils.findRequiredViewAsType(source, R.id.tv_date_4, "field 'tv_date_4'", TextView.class);
    target.tv_real_name_4 = Utils.findRequiredViewAsType(source, R.id.tv_real_name_4, "field 'tv_real_name_4'", TextView.class);
    target.tv_status_5 = Utils.findRequiredViewAsType(source, R.id.tv_status_5, "field 'tv_status_5'", TextView.class);
    target.tv_statusStr_5 = Utils.findRequiredViewAsType(source, R.id.tv_statusStr_5, "field 'tv_statusStr_5'", TextView.class);
    target.tv_date_5 = Utils.findRequiredViewAsType(source, R.id.tv_date_5, "field 'tv_date_5'", TextView.class);
    target.tv_siji_5 = Utils.findRequiredViewAsType(source, R.id.tv_siji_5, "field 'tv_siji_5'", TextView.class);
    target.tv_fenshu_5 = Utils.findRequiredViewAsType(source, R.id.tv_fenshu_5, "field 'tv_fenshu_5'", TextView.class);
    target.tv_jine_5 = Utils.findRequiredViewAsType(source, R.id.tv_jine_5, "field 'tv_jine_5'", TextView.class);
    target.tv_real_name_5 = Utils.findRequiredViewAsType(source, R.id.tv_real_name_5, "field 'tv_real_name_5'", TextView.class);
    target.tv_desc_5 = Utils.findRequiredViewAsType(source, R.id.tv_desc_5, "field 'tv_desc_5'", TextView.class);
    target.tv_date_6 = Utils.findRequiredViewAsType(source, R.id.tv_date_6, "field 'tv_date_6'", TextView.class);
    target.tv_real_name_6 = Utils.findRequiredViewAsType(source, R.id.tv_real_name_6, "field 'tv_real_name_6'", TextView.class);
    target.tv_desc_6 = Utils.findRequiredViewAsType(source, R.id.tv_desc_6, "field 'tv_desc_6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShebeiGlDetailsBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if a later line failed, a repeat call would still
    // report the bindings as gone.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so a holder kept alive
    // elsewhere no longer retains them.
    target.ly_base_2 = null;
    target.ly_base_3 = null;
    target.ly_base_4 = null;
    target.ly_base_5 = null;
    target.ly_base_6 = null;
    target.tv_statusStr_2 = null;
    target.tv_deptName_2 = null;
    target.tv_date_2 = null;
    target.tv_real_name_2 = null;
    target.tv_desc_2 = null;
    target.tv_num_3 = null;
    target.tv_statusStr_3 = null;
    target.tv_deptName_3 = null;
    target.tv_real_name_3 = null;
    target.tv_statusStr_4 = null;
    target.tv_siji_4 = null;
    target.tv_dateStr_4 = null;
    target.tv_date_4 = null;
    target.tv_real_name_4 = null;
    target.tv_status_5 = null;
    target.tv_statusStr_5 = null;
    target.tv_date_5 = null;
    target.tv_siji_5 = null;
    target.tv_fenshu_5 = null;
    target.tv_jine_5 = null;
    target.tv_real_name_5 = null;
    target.tv_desc_5 = null;
    target.tv_date_6 = null;
    target.tv_real_name_6 = null;
    target.tv_desc_6 = null;
  }
}
