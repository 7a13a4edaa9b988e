/*
 * Binds the send button of the people-picking screen and sends its clicks to onViewClick; unbind
 * clears the field and removes the listener.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.deptMapping;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class MappingChooseUserActivity_ViewBinding implements Unbinder {
  private MappingChooseUserActivity target;

  private View btnGoView;

  public MappingChooseUserActivity_ViewBinding(MappingChooseUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MappingChooseUserActivity_ViewBinding(final MappingChooseUserActivity target, View source) {
    this.target = target;

    View view;
    // The lookup requires btn_go to exist, and the message names both the field and the method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btn_go' and method 'onViewClick'");
    target.btn_go = Utils.castView(view, R.id.btn_go, "field 'btn_go'", Button.class);
    // Kept so that unbind can remove the click listener from this exact view.
    btnGoView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, before its
    // reset has run on the main thread, so a quick double tap sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MappingChooseUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_go = null;

    // Removing the listener means the view no longer calls into the activity after unbind.
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
