/*
 * Connects MyMainActivity to its layout. The constructor looks up the avatar image and name label
 * into the activity's fields and gives nine views a debouncing listener that calls onViewClick,
 * which tells the rows, exit and avatar edit button apart by the view passed in. Only linear6 is
 * both an activity field and a click source. unbind clears the activity's three fields and
 * detaches every listener, and may run once.
 */
package com.peltemex.zmn.presentation.ui.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ZQImageViewRoundOval;
import com.peltemex.zmn.R;

/**
 * Binds the avatar, name and share row of MyMainActivity and sends clicks on the menu rows, the
 * exit button and the avatar edit button to onViewClick.
 */
public class MyMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value is how a second unbind is detected and rejected with
   * IllegalStateException.
   */
  private MyMainActivity target;

  /**
   * Each clickable view is held here because unbind must detach its listener. Eight of the nine
   * have no field in the activity, so these fields are the only references to them.
   */
  private View linear1View;

  private View linear2View;

  private View linear3View;

  private View linear4View;

  private View linear5View;

  private View linear6View;

  private View linear7View;

  private View exitView;

  private View editAvatarView;

  public MyMainActivity_ViewBinding(MyMainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyMainActivity_ViewBinding(final MyMainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the lookup throw, and the quoted text names the
    // field or method in the message.
    target.mHead = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mHead'", ZQImageViewRoundOval.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", TextView.class);
    // linear6 is found once, cast for the activity's field and then given the listener, so the
    // field and the click share one view.
    view = Utils.findRequiredView(source, R.id.linear6, "field 'linear6' and method 'onViewClick'");
    target.linear6 = Utils.castView(view, R.id.linear6, "field 'linear6'", LinearLayout.class);
    linear6View = view;
    // The debouncing listener ignores further clicks until a runnable it posts to the view enables
    // them again, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear1, "method 'onViewClick'");
    linear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear2, "method 'onViewClick'");
    linear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear3, "method 'onViewClick'");
    linear3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear4, "method 'onViewClick'");
    linear4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear5, "method 'onViewClick'");
    linear5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear7, "method 'onViewClick'");
    linear7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "method 'onViewClick'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_avatar, "method 'onViewClick'");
    editAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.mRealName = null;
    target.linear6 = null;

    // Listeners capture the activity, so removing them stops these views from calling onViewClick
    // after unbind.
    linear6View.setOnClickListener(null);
    linear6View = null;
    linear1View.setOnClickListener(null);
    linear1View = null;
    linear2View.setOnClickListener(null);
    linear2View = null;
    linear3View.setOnClickListener(null);
    linear3View = null;
    linear4View.setOnClickListener(null);
    linear4View = null;
    linear5View.setOnClickListener(null);
    linear5View = null;
    linear7View.setOnClickListener(null);
    linear7View = null;
    exitView.setOnClickListener(null);
    exitView = null;
    editAvatarView.setOnClickListener(null);
    editAvatarView = null;
  }
}
