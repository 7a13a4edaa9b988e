/*
 * Binds GsJianchaShouLiActivity's photo grid, description input and tv_desc fields to its layout,
 * and routes save clicks to onViewClick through a debouncing listener. unbind clears those fields
 * and the listener, and throws if called a second time.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class GsJianchaShouLiActivity_ViewBinding implements Unbinder {
  private GsJianchaShouLiActivity target;

  private View btnSaveView;

  /**
   * Searches the window's decor view, so the ids have to be in the activity's content.
   */
  public GsJianchaShouLiActivity_ViewBinding(GsJianchaShouLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GsJianchaShouLiActivity_ViewBinding(final GsJianchaShouLiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type, naming the field in
    // the message.
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", EditText.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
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
    GsJianchaShouLiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_photo = null;
    target.ed_desc = null;
    target.tv_desc = null;

    // Removing the listener before dropping the view stops later clicks from reaching the unbound
    // activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
