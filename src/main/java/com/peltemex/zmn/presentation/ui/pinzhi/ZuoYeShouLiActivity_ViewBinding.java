/*
 * Binds ZuoYeShouLiActivity's views: the constructor finds each required view by id under the
 * source root, assigns it to the matching activity field, and sends btn_save clicks to
 * onViewClick. unbind nulls those fields and drops the click listener. It can run only once,
 * because a second call finds target cleared and throws.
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

public class ZuoYeShouLiActivity_ViewBinding implements Unbinder {
  private ZuoYeShouLiActivity target;

  private View btnSave;

  public ZuoYeShouLiActivity_ViewBinding(ZuoYeShouLiActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ZuoYeShouLiActivity_ViewBinding(final ZuoYeShouLiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", EditText.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSave = view;
    // The debouncing listener drops clicks that come in quick succession, so one fast double tap
    // calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ZuoYeShouLiActivity target = this.target;
    // target being null means unbind has already run, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
    target.ed_desc = null;
    target.gv_photo = null;

    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
