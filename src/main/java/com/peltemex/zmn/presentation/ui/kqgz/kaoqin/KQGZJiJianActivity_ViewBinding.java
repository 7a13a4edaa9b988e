/*
 * Binds lv_content and ed_descriptions of KQGZJiJianActivity by id under a root view, which
 * defaults to the window's decor view, and sends btn_staff_save clicks to onViewClick through a
 * debouncing listener. unbind clears both fields and detaches that listener.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class KQGZJiJianActivity_ViewBinding implements Unbinder {
  private KQGZJiJianActivity target;

  /**
   * Holds the save button so unbind can remove its listener.
   */
  private View view7f0901a4;

  public KQGZJiJianActivity_ViewBinding(KQGZJiJianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZJiJianActivity_ViewBinding(final KQGZJiJianActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the layout lacks the id or the view has another
    // type.
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView4ScrollView.class);
    target.ed_descriptions = Utils.findRequiredViewAsType(source, R.id.ed_descriptions, "field 'ed_descriptions'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    view7f0901a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQGZJiJianActivity target = this.target;
    // target is nulled first, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_content = null;
    target.ed_descriptions = null;

    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
  }
}
