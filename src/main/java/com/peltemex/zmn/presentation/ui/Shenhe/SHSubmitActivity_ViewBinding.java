/*
 * Fills an SHSubmitActivity's two image fields and its ClearEditText description field from a view
 * tree, and routes clicks on four buttons (btn_yes, btn_no, btn_cancel, btn_save) to the
 * activity's single onViewClick method. The constructor does all the binding. unbind undoes it
 * once, clearing the activity's fields and removing the listeners through the button references
 * kept in the view fields.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class SHSubmitActivity_ViewBinding implements Unbinder {
  private SHSubmitActivity target;

  /**
   * Holds the btn_yes view so unbind can remove its listener; the three fields below do the same
   * for btn_no, btn_cancel and btn_save.
   */
  private View view7f0901d8;

  private View view7f090165;

  private View view7f0900de;

  private View view7f09018b;

  /**
   * Searches the window's decor view, so the activity's content must already be set; each required
   * lookup throws if its id isn't found.
   */
  public SHSubmitActivity_ViewBinding(SHSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SHSubmitActivity_ViewBinding(final SHSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    // All four buttons call the same onViewClick with the clicked view, through debounced
    // listeners.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onViewClick'");
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onViewClick'");
    view7f090165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SHSubmitActivity target = this.target;
    // target is cleared before anything else, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_1 = null;
    target.img_2 = null;
    target.ed_desc = null;

    // Removing the listeners drops the anonymous listeners, which each reference the activity.
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}
