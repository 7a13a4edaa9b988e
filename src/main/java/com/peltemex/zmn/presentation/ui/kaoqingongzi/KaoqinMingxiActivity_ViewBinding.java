/*
 * Looks up the five views of KaoqinMingxiActivity by id, with no click bindings, and nulls them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so the
 * layout must be set first.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KaoqinMingxiActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  private KaoqinMingxiActivity target;

  public KaoqinMingxiActivity_ViewBinding(KaoqinMingxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaoqinMingxiActivity_ViewBinding(KaoqinMingxiActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the stated class.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ly_zonghui = Utils.findRequiredViewAsType(source, R.id.ly_zonghui, "field 'ly_zonghui'", TextView.class);
    target.ly_day = Utils.findRequiredViewAsType(source, R.id.ly_day, "field 'ly_day'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
  }

  @Override
  public void unbind() {
    KaoqinMingxiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is caught even if one follows
    // a partial clear.
    this.target = null;

    target.tv_name = null;
    target.tv_date = null;
    target.ly_zonghui = null;
    target.ly_day = null;
    target.lv_data = null;
  }
}
