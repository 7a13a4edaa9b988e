/*
 * Looks up the views of a JouranlAddActivity's layout, stores them in the activity's fields, and
 * routes clicks on btn_workDate to the activity's onViewClick. The constructor must run after the
 * activity's content view is set, because each lookup searches the given root and throws
 * IllegalStateException when an id is absent or has an incompatible type. The binding keeps the
 * target and the clicked view between construction and unbind. unbind nulls every field it set,
 * detaches the listener, and can run only once.
 */
package com.peltemex.zmn.presentation.ui.Jouranl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class JouranlAddActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind clears the same activity's fields. It is set to null in unbind, which is
   * how a repeated unbind is detected.
   */
  private JouranlAddActivity target;

  /**
   * A second reference to the clickable view is needed because unbind nulls target.btn_workDate
   * before removing the listener.
   */
  private View btnWorkDateView;

  /**
   * Uses the window's decor view as the search root, so any id inflated into the activity's window
   * can be found.
   */
  public JouranlAddActivity_ViewBinding(JouranlAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JouranlAddActivity_ViewBinding(final JouranlAddActivity target, View source) {
    this.target = target;

    target.ll_workDate = Utils.findRequiredViewAsType(source, R.id.ll_workDate, "field 'll_workDate'", LinearLayout.class);
    target.tv_workDate = Utils.findRequiredViewAsType(source, R.id.tv_workDate, "field 'tv_workDate'", TextView.class);
    // Fetched as a plain View first because it serves both as the click source and as the typed
    // field. The message names both the field and onViewClick, so a failed lookup points at both.
    View view = Utils.findRequiredView(source, R.id.btn_workDate, "field 'btn_workDate' and method 'onViewClick'");
    // Throws IllegalStateException if btn_workDate is not a TextView or a subclass of one.
    target.btn_workDate = Utils.castView(view, R.id.btn_workDate, "field 'btn_workDate'", TextView.class);
    btnWorkDateView = view;
    // After one click is dispatched, the debouncing listener ignores further clicks until the main
    // thread has run once more. A quick double tap therefore calls onViewClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so onViewClick can tell which view fired.
        target.onViewClick(v);
      }
    });
    // The remaining views are bound without listeners. If an id is absent, the exception stops the
    // constructor, and only the fields assigned before that point stay set.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ly_img = Utils.findRequiredViewAsType(source, R.id.ly_img, "field 'ly_img'", LinearLayout.class);
    target.btn_pho = Utils.findRequiredViewAsType(source, R.id.btn_pho, "field 'btn_pho'", ImageView.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.ly_gps = Utils.findRequiredViewAsType(source, R.id.ly_gps, "field 'ly_gps'", LinearLayout.class);
    target.tv_name_addr = Utils.findRequiredViewAsType(source, R.id.tv_name_addr, "field 'tv_name_addr'", TextView.class);
    target.btn_address = Utils.findRequiredViewAsType(source, R.id.btn_address, "field 'btn_address'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.btn_del = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btn_del'", ImageView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
    target.list_send = Utils.findRequiredViewAsType(source, R.id.list_send, "field 'list_send'", MyGridView.class);
    target.btn_choose = Utils.findRequiredViewAsType(source, R.id.btn_choose, "field 'btn_choose'", LinearLayout.class);
    target.img_choose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'img_choose'", ImageView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is cleared before the fields are reset.
    JouranlAddActivity target = this.target;
    // A second unbind fails here instead of touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting each field means the activity holds no references to the views of this layout
    // after unbind.
    target.ll_workDate = null;
    target.tv_workDate = null;
    target.btn_workDate = null;
    target.recycler = null;
    target.ly_img = null;
    target.btn_pho = null;
    target.gv_photo = null;
    target.ly_gps = null;
    target.tv_name_addr = null;
    target.btn_address = null;
    target.tv_address = null;
    target.btn_del = null;
    target.btn_add = null;
    target.list_send = null;
    target.btn_choose = null;
    target.img_choose = null;
    target.btn_sure = null;

    // Removes the listener through the saved reference so that clicks no longer reach onViewClick.
    btnWorkDateView.setOnClickListener(null);
    btnWorkDateView = null;
  }
}
