/*
 * Connects the view fields of a JiediaoMainBinder.ViewHolder to the views in its row layout, and
 * can later clear them. The constructor looks up each required view by id and casts it to its
 * type. The lookup fails if a view is missing. unbind drops every reference and can succeed only
 * once.
 */
package com.peltemex.zmn.presentation.ui.linshigong.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class JiediaoMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private JiediaoMainBinder.ViewHolder target;

  @UiThread
  public JiediaoMainBinder$ViewHolder_ViewBinding(JiediaoMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'mBtn'", LinearLayout.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.tv_name4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tv_name4'", TextView.class);
    target.tv_name5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tv_name5'", TextView.class);
  }

  @Override
  public void unbind() {
    JiediaoMainBinder.ViewHolder target = this.target;
    // A second call throws, because the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_name3 = null;
    target.tv_name4 = null;
    target.tv_name5 = null;
  }
}
