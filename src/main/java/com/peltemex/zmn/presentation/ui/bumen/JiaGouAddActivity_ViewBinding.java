/*
 * Binds the structure-add screen's views from a root view onto the activity's fields and routes
 * clicks on the parent, top and save buttons to onViewClick. unbind nulls those fields and
 * detaches the three listeners, and can run only once.
 */
package com.peltemex.zmn.presentation.ui.bumen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class JiaGouAddActivity_ViewBinding implements Unbinder {
  private JiaGouAddActivity target;

  private View btnSuperiorView;
  private View btnTopView;
  private View btnSaveView;

  public JiaGouAddActivity_ViewBinding(JiaGouAddActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public JiaGouAddActivity_ViewBinding(final JiaGouAddActivity target, View source) {
    this.target = target;

    View view;
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", ClearEditText.class);
    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
    // btn_superior is both a field and a click target, so it is looked up once and then cast to
    // LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.btn_superior, "field 'btn_superior' and method 'onViewClick'");
    target.btn_superior = Utils.castView(view, R.id.btn_superior, "field 'btn_superior'", LinearLayout.class);
    // Kept so unbind can detach the listener; btn_top and btn_save are not fields on the activity
    // at all.
    btnSuperiorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.img_superior = Utils.findRequiredViewAsType(source, R.id.img_superior, "field 'img_superior'", ImageView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_top, "method 'onViewClick'");
    btnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiaGouAddActivity target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_name = null;
    target.img_top = null;
    target.btn_superior = null;
    target.img_superior = null;
    target.lv_data = null;

    // Removing the listeners drops their hold on the activity, since each anonymous listener
    // captures it.
    btnSuperiorView.setOnClickListener(null);
    btnSuperiorView = null;
    btnTopView.setOnClickListener(null);
    btnTopView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
