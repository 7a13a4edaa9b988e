/*
 * Binds the people list view into the activity and routes debounced clicks on the save button to
 * onViewClick. Unbind clears the field and detaches that listener, and it may run only once.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KQGZChoosePeopleActivity_ViewBinding implements Unbinder {
  private KQGZChoosePeopleActivity target;

  private View btnSaveView;

  /**
   * Searches for the ids in the activity window's decor view.
   */
  public KQGZChoosePeopleActivity_ViewBinding(KQGZChoosePeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZChoosePeopleActivity_ViewBinding(final KQGZChoosePeopleActivity target, View source) {
    this.target = target;

    View view;
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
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
    KQGZChoosePeopleActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_content = null;

    // The listener is removed so the button no longer calls into the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
