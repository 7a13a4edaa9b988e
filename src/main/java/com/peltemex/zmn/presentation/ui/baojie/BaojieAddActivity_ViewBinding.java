/*
 * Binds five views of the cleaning registration layout into BaojieAddActivity's fields and routes
 * clicks on the save button to its onViewClick. Each id must exist with the stated type, or the
 * constructor throws. unbind nulls those fields, detaches the button listener and may be called
 * only once.
 */
package com.peltemex.zmn.presentation.ui.baojie;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class BaojieAddActivity_ViewBinding implements Unbinder {
  private BaojieAddActivity target;

  /**
   * Held so that unbind can remove the listener from the save button.
   */
  private View view7f09018b;

  public BaojieAddActivity_ViewBinding(BaojieAddActivity target) {
    // Searches the whole window, starting from the decor view, for each id.
    this(target, target.getWindow().getDecorView());
  }

  public BaojieAddActivity_ViewBinding(final BaojieAddActivity target, View source) {
    this.target = target;

    View view;
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", EditText.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    // Repeated quick clicks are dropped by the debouncing listener, so one tap leads to one submit
    // call.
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
    BaojieAddActivity target = this.target;
    // A cleared target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
    target.linear = null;
    target.tv_beizhu = null;
    target.ed_desc = null;
    target.gv_photo = null;

    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}
