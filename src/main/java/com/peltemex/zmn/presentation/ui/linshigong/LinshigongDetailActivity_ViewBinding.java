/*
 * Connects LinshigongDetailActivity's annotated fields to the views in its layout, and forwards
 * clicks on the photo, delete and edit buttons to onViewClick. The constructor looks up every view
 * by id and assigns it into the activity. unbind undoes this by clearing those fields and the
 * three click listeners. The three button views are kept here only so that unbind can detach their
 * listeners.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;
import com.peltemex.zmn.roundimage.CircleImageView;

public class LinshigongDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private LinshigongDetailActivity target;

  private View btnPhoView;
  private View btnDelView;
  private View btnEditView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before binding.
   */
  public LinshigongDetailActivity_ViewBinding(LinshigongDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinshigongDetailActivity_ViewBinding(final LinshigongDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails here instead of
    // leaving the field null.
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", CircleImageView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.tv_name4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tv_name4'", TextView.class);
    target.tv_name5 = Utils.findRequiredViewAsType(source, R.id.tv_name5, "field 'tv_name5'", TextView.class);
    target.tv_name6 = Utils.findRequiredViewAsType(source, R.id.tv_name6, "field 'tv_name6'", TextView.class);
    target.tv_name7 = Utils.findRequiredViewAsType(source, R.id.tv_name7, "field 'tv_name7'", TextView.class);
    target.tv_name8 = Utils.findRequiredViewAsType(source, R.id.tv_name8, "field 'tv_name8'", TextView.class);
    target.tv_name9 = Utils.findRequiredViewAsType(source, R.id.tv_name9, "field 'tv_name9'", TextView.class);
    target.tv_name10 = Utils.findRequiredViewAsType(source, R.id.tv_name10, "field 'tv_name10'", TextView.class);
    target.tv_name11 = Utils.findRequiredViewAsType(source, R.id.tv_name11, "field 'tv_name11'", TextView.class);
    target.tv_name12 = Utils.findRequiredViewAsType(source, R.id.tv_name12, "field 'tv_name12'", TextView.class);
    target.tv_name13 = Utils.findRequiredViewAsType(source, R.id.tv_name13, "field 'tv_name13'", TextView.class);
    target.tv_name14 = Utils.findRequiredViewAsType(source, R.id.tv_name14, "field 'tv_name14'", TextView.class);
    target.tv_name15 = Utils.findRequiredViewAsType(source, R.id.tv_name15, "field 'tv_name15'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pho, "method 'onViewClick'");
    btnPhoView = view;
    // The debouncing listener ignores a click that follows right after another, so a double tap
    // does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClick'");
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClick'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LinshigongDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.tv_realName = null;
    target.tv_name1 = null;
    target.tv_name2 = null;
    target.tv_name3 = null;
    target.tv_name4 = null;
    target.tv_name5 = null;
    target.tv_name6 = null;
    target.tv_name7 = null;
    target.tv_name8 = null;
    target.tv_name9 = null;
    target.tv_name10 = null;
    target.tv_name11 = null;
    target.tv_name12 = null;
    target.tv_name13 = null;
    target.tv_name14 = null;
    target.tv_name15 = null;

    // Removing the listeners drops their references to the activity, so the button views no longer
    // keep it reachable.
    btnPhoView.setOnClickListener(null);
    btnPhoView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
