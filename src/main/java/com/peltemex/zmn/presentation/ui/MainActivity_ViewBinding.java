/*
 * Looks up MainActivity's tab bar views in the given root and stores them in the activity's
 * fields. It hooks each of the four tab buttons to the activity's onViewClick through a debouncing
 * listener. The button views are kept only so that unbind can remove their listeners. After that
 * the activity's view fields are set to null, and the binding cannot be used again.
 */
package com.peltemex.zmn.presentation.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

/**
 * Binds the tab bar of MainActivity (texts, icons, badges, fragment container) and sends clicks on
 * the four tab buttons to onViewClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View btn1View;

  private View btn2View;

  private View btn3View;

  private View btn4View;

  /**
   * The single-argument form binds against the activity's whole window, starting from the decor
   * view. It must run after the content view is set, or the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong type throws and names the
   * field. None of the eleven fields is ever left null after binding.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    // Only the first two tabs have a count view. The fields count1 and count2 are the only places
    // a number can be shown.
    target.count1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'count1'", TextView.class);
    target.count2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'count2'", TextView.class);
    // main_ly is bound only as a field; no listener is attached to it.
    target.main_ly = Utils.findRequiredViewAsType(source, R.id.main_ly, "field 'main_ly'", LinearLayout.class);
    // The four buttons have no fields. They are looked up only to attach a listener, and the view
    // is kept so that unbind can clear it.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClick'");
    btn1View = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap switches the tab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClick'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'onViewClick'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'onViewClick'");
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local variable and the field is cleared before the rest of the
    // cleanup. This makes a second unbind throw instead of nulling the fields twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.count1 = null;
    target.count2 = null;
    target.main_ly = null;

    // Removing the listeners breaks the link from each button view back to the activity that the
    // listeners hold.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
  }
}
