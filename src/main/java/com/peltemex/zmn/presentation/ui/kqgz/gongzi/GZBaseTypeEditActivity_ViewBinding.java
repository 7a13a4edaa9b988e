/*
 * Connects GZBaseTypeEditActivity's name field, RecyclerView and placeholder to their views. It
 * also routes clicks on btn_cancel and btn_save to onViewClick, where the view id picks the
 * action. Both click listeners are debouncing ones, so a quick second tap is dropped instead of
 * starting a second cancel or save. unbind clears the three fields, removes both listeners and
 * drops its own view references, and it can be called only once.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class GZBaseTypeEditActivity_ViewBinding implements Unbinder {
  private GZBaseTypeEditActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View btnCancelView;
  private View btnSaveView;

  public GZBaseTypeEditActivity_ViewBinding(GZBaseTypeEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GZBaseTypeEditActivity_ViewBinding(final GZBaseTypeEditActivity target, View source) {
    this.target = target;

    View view;
    target.ed_keyword = Utils.findRequiredViewAsType(source, R.id.ed_keyword, "field 'ed_keyword'", ClearEditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same method; it branches on clicked.getId().
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GZBaseTypeEditActivity target = this.target;
    // A second unbind throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_keyword = null;
    target.recycler = null;
    target.ly_no_data = null;

    // Removing the listeners drops their references to the activity, which they captured as
    // target.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
