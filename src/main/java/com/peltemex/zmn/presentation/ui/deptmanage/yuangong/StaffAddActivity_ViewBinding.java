/*
 * Connects StaffAddActivity's fields and click handler to the views of its layout. The constructor
 * looks up each view by id and stores it in the activity's field. For the five clickable views it
 * also keeps the view here and installs a listener that forwards to target.onViewClick. unbind()
 * is called once when the views are no longer used: it clears the activity's fields and removes
 * those listeners, and a second call throws.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class StaffAddActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, which is how a repeat call is detected.
   */
  private StaffAddActivity target;

  /**
   * Clickable views are kept only so unbind() can remove their listeners.
   */
  private View staffBtnDel;

  private View staffBtnCardF;

  private View staffBtnCardZ;

  private View staffBtnStatus;

  private View btnStaffSave;

  public StaffAddActivity_ViewBinding(StaffAddActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public StaffAddActivity_ViewBinding(final StaffAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout change shows up as soon as the screen opens.
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.staff_ed_name, "field 'mEdName'", ClearEditText.class);
    target.mEdCard = Utils.findRequiredViewAsType(source, R.id.staff_ed_card, "field 'mEdCard'", ClearEditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.staff_tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.staff_tv_age, "field 'mTvAge'", TextView.class);
    target.mTvBir = Utils.findRequiredViewAsType(source, R.id.staff_tv_bir, "field 'mTvBir'", TextView.class);
    target.mEdNation = Utils.findRequiredViewAsType(source, R.id.staff_ed_nation, "field 'mEdNation'", ClearEditText.class);
    target.mEdAddr = Utils.findRequiredViewAsType(source, R.id.staff_ed_addr_card, "field 'mEdAddr'", ClearEditText.class);
    target.staff_tv_addr = Utils.findRequiredViewAsType(source, R.id.staff_tv_addr, "field 'staff_tv_addr'", TextView.class);
    target.staff_tv_native = Utils.findRequiredViewAsType(source, R.id.staff_tv_native, "field 'staff_tv_native'", TextView.class);
    // A view with a handler is found first, then cast for its field, then kept in the matching
    // member for unbind().
    view = Utils.findRequiredView(source, R.id.staff_btn_del, "field 'mBtnDel' and method 'onViewClick'");
    target.mBtnDel = Utils.castView(view, R.id.staff_btn_del, "field 'mBtnDel'", ImageView.class);
    staffBtnDel = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // reaches onViewClick once; all five listeners call the same onViewClick with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_btn_card_f, "field 'mFCard' and method 'onViewClick'");
    target.mFCard = Utils.castView(view, R.id.staff_btn_card_f, "field 'mFCard'", ImageView.class);
    staffBtnCardF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_btn_card_z, "field 'mZCard' and method 'onViewClick'");
    target.mZCard = Utils.castView(view, R.id.staff_btn_card_z, "field 'mZCard'", ImageView.class);
    staffBtnCardZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTip = Utils.findRequiredViewAsType(source, R.id.staff_tv_tip, "field 'mTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.staff_btn_status, "field 'mBtnStatus' and method 'onViewClick'");
    target.mBtnStatus = Utils.castView(view, R.id.staff_btn_status, "field 'mBtnStatus'", TextView.class);
    staffBtnStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mBaseInfo = Utils.findRequiredViewAsType(source, R.id.ly_base_info, "field 'mBaseInfo'", LinearLayout.class);
    target.mTvTT = Utils.findRequiredViewAsType(source, R.id.tv_tips_title, "field 'mTvTT'", TextView.class);
    target.mOverAgeStr = Utils.findRequiredViewAsType(source, R.id.staff_tv_overAgeStr, "field 'mOverAgeStr'", TextView.class);
    // The save button has no field in the activity; it is bound only to the click handler.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffAddActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to the bound views after
    // unbinding.
    target.mEdName = null;
    target.mEdCard = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mTvBir = null;
    target.mEdNation = null;
    target.mEdAddr = null;
    target.staff_tv_addr = null;
    target.staff_tv_native = null;
    target.mBtnDel = null;
    target.mFCard = null;
    target.mZCard = null;
    target.mTip = null;
    target.mBtnStatus = null;
    target.mBaseInfo = null;
    target.mTvTT = null;
    target.mOverAgeStr = null;

    // Listeners are removed too, since each kept view otherwise still reaches the activity through
    // its listener.
    staffBtnDel.setOnClickListener(null);
    staffBtnDel = null;
    staffBtnCardF.setOnClickListener(null);
    staffBtnCardF = null;
    staffBtnCardZ.setOnClickListener(null);
    staffBtnCardZ = null;
    staffBtnStatus.setOnClickListener(null);
    staffBtnStatus = null;
    btnStaffSave.setOnClickListener(null);
    btnStaffSave = null;
  }
}
