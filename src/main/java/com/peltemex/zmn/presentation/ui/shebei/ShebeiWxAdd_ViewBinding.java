/*
 * Looks up the nine views ShebeiWxAdd uses by resource ID and assigns them to its fields, then
 * routes btn_save clicks to onViewClick through a debouncing listener. unbind nulls those fields
 * and detaches the listener, and a second call throws.
 */
package com.peltemex.zmn.presentation.ui.shebei;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class ShebeiWxAdd_ViewBinding implements Unbinder {
  private ShebeiWxAdd target;

  /**
   * The save button has no field in the activity, so its view is kept only here, for removing the
   * listener in unbind.
   */
  private View btnSaveView;

  /**
   * Searches from the decor view, so the activity's content must be set before binding.
   */
  public ShebeiWxAdd_ViewBinding(ShebeiWxAdd activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ShebeiWxAdd_ViewBinding(final ShebeiWxAdd target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.sc_scrollView = Utils.findRequiredViewAsType(source, R.id.sc_scrollView, "field 'sc_scrollView'", ScrollView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", EditText.class);
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", MyGridView.class);
    // The description names only the method because no field is bound; a missing btn_save throws
    // with that text.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled. A second call finds null and
    // throws.
    ShebeiWxAdd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.sc_scrollView = null;
    target.tv_line = null;
    target.tv_num = null;
    target.tv_real_name = null;
    target.tv_deptName = null;
    target.ed_money = null;
    target.ed_desc = null;
    target.mGvPho = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
