/*
 * Connects UserGongziActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id and stores it in the activity. It also puts a click
 * listener on the edit and select-all views that forwards to onViewClick, and keeps those two
 * views so unbind can detach them. unbind clears the activity's fields and both listeners, and may
 * run only once.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class UserGongziActivity_ViewBinding implements Unbinder {
  private UserGongziActivity target;

  private View view2131296932;

  private View view2131296465;

  public UserGongziActivity_ViewBinding(UserGongziActivity target) {
    // The single-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserGongziActivity_ViewBinding(final UserGongziActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or if the view has another
    // type.
    target.ly_search = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'ly_search'", LinearLayout.class);
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit, "method 'onViewClick'");
    view2131296932 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one before
    // passing the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_choose, "method 'onViewClick'");
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserGongziActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search = null;
    target.mKeyword = null;
    target.img_choose_status = null;
    target.rv_data = null;

    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
  }
}
