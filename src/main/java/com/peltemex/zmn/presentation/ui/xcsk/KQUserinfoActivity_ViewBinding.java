/*
 * Binds KQUserinfoActivity's three @BindView fields to views found by id in its layout; unbind()
 * nulls them again so the activity stops holding its views.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class KQUserinfoActivity_ViewBinding implements Unbinder {
  private KQUserinfoActivity target;

  public KQUserinfoActivity_ViewBinding(KQUserinfoActivity target) {
    // Looks in the window's decor view, so the content view must be set before this runs. A
    // missing id or a wrong view class throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public KQUserinfoActivity_ViewBinding(final KQUserinfoActivity target, View source) {
    this.target = target;

    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
  }

  @Override
  public void unbind() {
    KQUserinfoActivity target = this.target;
    // A second unbind() throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_realName = null;
    target.tv_dateShow = null;
    target.lv_data = null;

  }
}
