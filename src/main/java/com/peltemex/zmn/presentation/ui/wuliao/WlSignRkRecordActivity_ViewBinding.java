/*
 * Finds the expandable list and the signature image under a root view and stores them in
 * WlSignRkRecordActivity's fields; unbind clears them. The lookups throw if an id is missing or
 * the view has the wrong type.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dockingexpandablelistview.CustomExpandableListView;
import com.peltemex.zmn.R;

public class WlSignRkRecordActivity_ViewBinding implements Unbinder {
  private WlSignRkRecordActivity target;

  public WlSignRkRecordActivity_ViewBinding(WlSignRkRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WlSignRkRecordActivity_ViewBinding(WlSignRkRecordActivity target, View source) {
    this.target = target;

    target.elv_shopping_car = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elv_shopping_car'", CustomExpandableListView.class);
    target.mImgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'mImgSign'", ImageView.class);
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    WlSignRkRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_shopping_car = null;
    target.mImgSign = null;
  }
}
