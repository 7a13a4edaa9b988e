/*
 * Binds KQRoleActivity's status icon and RecyclerView by id and sends clicks on the select-all and
 * save buttons to its onViewClick through debouncing listeners. unbind clears the two fields,
 * detaches both listeners and throws if called a second time.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KQRoleActivity_ViewBinding implements Unbinder {
  private KQRoleActivity target;

  /**
   * The two button views have no field on the activity, so these are the only references unbind
   * can use to remove their listeners.
   */
  private View btnAllChooseView;
  private View btnStaffSaveView;

  /**
   * Searches the window's decor view, so the content view must be set before this runs.
   */
  public KQRoleActivity_ViewBinding(KQRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQRoleActivity_ViewBinding(final KQRoleActivity target, View source) {
    this.target = target;

    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_all_choose, "method 'onViewClick'");
    btnAllChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQRoleActivity target = this.target;
    // target is nulled right after this check, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_choose_status = null;
    target.rv_data = null;

    btnAllChooseView.setOnClickListener(null);
    btnAllChooseView = null;
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
  }
}
