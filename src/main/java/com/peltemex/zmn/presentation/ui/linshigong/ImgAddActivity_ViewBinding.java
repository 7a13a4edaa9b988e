/*
 * Wires the activity's views. The constructor finds the photo grid and save button in the given
 * root, stores the grid in target.mGvPho, and sends save clicks through a debouncing listener to
 * onViewClick. unbind reverses all of this.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class ImgAddActivity_ViewBinding implements Unbinder {
  private ImgAddActivity target;

  private View viewSave;

  public ImgAddActivity_ViewBinding(ImgAddActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ImgAddActivity_ViewBinding(final ImgAddActivity target, View source) {
    this.target = target;

    View view;
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImgAddActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGvPho = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
