/*
 * Connects a ShebeiMainDetails screen's views to its fields and click handler through ButterKnife.
 * The constructor looks up each required view by resource ID in the source view, casts it to the
 * declared type and assigns it to the target. Seven of them, ly_1_tv to ly_6_tv and btn_add, also
 * get a debouncing click listener that forwards to target.onViewClick. unbind may be called once
 * after construction: it nulls the target's view fields and detaches those seven listeners, and a
 * second call throws.
 */
package com.peltemex.zmn.presentation.ui.shebei;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class ShebeiMainDetails_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the target's fields. It is nulled by the first unbind, which is how a
   * repeated call is detected.
   */
  private ShebeiMainDetails target;

  /**
   * Kept apart from target.ly_1_tv so unbind can remove the listener from the same view it was set
   * on, even though the target's field is nulled first; the other ...View fields below work the
   * same way.
   */
  private View ly1TvView;

  private View ly2TvView;

  private View ly3TvView;

  private View ly4TvView;

  private View ly5TvView;

  private View ly6TvView;

  private View btnAddView;

  /**
   * Uses the activity window's decor view as the search root, so every ID is looked up across the
   * whole window; the content view must already be set.
   */
  public ShebeiMainDetails_ViewBinding(ShebeiMainDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if its ID is absent from source,
   * and the quoted description names the field or method in the message. castView fails in the
   * same way if the view is not a TextView.
   */
  public ShebeiMainDetails_ViewBinding(final ShebeiMainDetails target, View source) {
    this.target = target;

    // Reused for each clickable view so that the same instance gets the listener and is remembered
    // for unbind.
    View view;
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_1_tv, "field 'ly_1_tv' and method 'onViewClick'");
    target.ly_1_tv = Utils.castView(view, R.id.ly_1_tv, "field 'ly_1_tv'", TextView.class);
    ly1TvView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_2_tv, "field 'ly_2_tv' and method 'onViewClick'");
    target.ly_2_tv = Utils.castView(view, R.id.ly_2_tv, "field 'ly_2_tv'", TextView.class);
    ly2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_3_tv, "field 'ly_3_tv' and method 'onViewClick'");
    target.ly_3_tv = Utils.castView(view, R.id.ly_3_tv, "field 'ly_3_tv'", TextView.class);
    ly3TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_4_tv, "field 'ly_4_tv' and method 'onViewClick'");
    target.ly_4_tv = Utils.castView(view, R.id.ly_4_tv, "field 'ly_4_tv'", TextView.class);
    ly4TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_5_tv, "field 'ly_5_tv' and method 'onViewClick'");
    target.ly_5_tv = Utils.castView(view, R.id.ly_5_tv, "field 'ly_5_tv'", TextView.class);
    ly5TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_6_tv, "field 'ly_6_tv' and method 'onViewClick'");
    target.ly_6_tv = Utils.castView(view, R.id.ly_6_tv, "field 'ly_6_tv'", TextView.class);
    ly6TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The tab layouts take no listener, so a typed lookup is all they need.
    target.ly_tab_1 = Utils.findRequiredViewAsType(source, R.id.ly_tab_1, "field 'ly_tab_1'", LinearLayout.class);
    target.ly_tab_2 = Utils.findRequiredViewAsType(source, R.id.ly_tab_2, "field 'ly_tab_2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_status_1_1 = Utils.findRequiredViewAsType(source, R.id.tv_status_1_1, "field 'tv_status_1_1'", TextView.class);
    target.tv_status_1_2 = Utils.findRequiredViewAsType(source, R.id.tv_status_1_2, "field 'tv_status_1_2'", TextView.class);
    target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
    target.tv_xinghao_1 = Utils.findRequiredViewAsType(source, R.id.tv_xinghao_1, "field 'tv_xinghao_1'", TextView.class);
    target.tv_brand_1 = Utils.findRequiredViewAsType(source, R.id.tv_brand_1, "field 'tv_brand_1'", TextView.class);
    target.tv_fangshi_1 = Utils.findRequiredViewAsType(source, R.id.tv_fangshi_1, "field 'tv_fangshi_1'", TextView.class);
    target.tv_date_1 = Utils.findRequiredViewAsType(source, R.id.tv_date_1, "field 'tv_date_1'", TextView.class);
    target.tv_zhejie_1 = Utils.findRequiredViewAsType(source, R.id.tv_zhejie_1, "field 'tv_zhejie_1'", TextView.class);
    target.tv_shouming_1 = Utils.findRequiredViewAsType(source, R.id.tv_shouming_1, "field 'tv_shouming_1'", TextView.class);
    target.tv_chepai_1 = Utils.findRequiredViewAsType(source, R.id.tv_chepai_1, "field 'tv_chepai_1'", TextView.class);
    target.tv_gps_1 = Utils.findRequiredViewAsType(source, R.id.tv_gps_1, "field 'tv_gps_1'", TextView.class);
    // The field name mGvPho differs from the layout ID lv_pho; the description uses the field
    // name, so a failed lookup names the Java field.
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.lv_pho, "field 'mGvPho'", MyGridView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    // The cast fails if the layout declares a class other than ListView4ScrollView at this ID.
    target.lv_dataList = Utils.findRequiredViewAsType(source, R.id.lv_dataList, "field 'lv_dataList'", ListView4ScrollView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the statements below can
    // still clear the activity's fields.
    ShebeiMainDetails target = this.target;
    // A second unbind ends here because the first call set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.ly_1_tv = null;
    target.ly_2_tv = null;
    target.ly_3_tv = null;
    target.ly_4_tv = null;
    target.ly_5_tv = null;
    target.ly_6_tv = null;
    target.ly_tab_1 = null;
    target.ly_tab_2 = null;
    target.btn_add = null;
    target.tv_status_1_1 = null;
    target.tv_status_1_2 = null;
    target.tv_type_1 = null;
    target.tv_xinghao_1 = null;
    target.tv_brand_1 = null;
    target.tv_fangshi_1 = null;
    target.tv_date_1 = null;
    target.tv_zhejie_1 = null;
    target.tv_shouming_1 = null;
    target.tv_chepai_1 = null;
    target.tv_gps_1 = null;
    target.mGvPho = null;
    target.contentTv = null;
    target.lv_dataList = null;
    target.mNoData = null;

    // Listeners are removed through the stored views because the target's fields were already
    // nulled above. Removing them also drops the anonymous listeners' reference to target.
    ly1TvView.setOnClickListener(null);
    ly1TvView = null;
    ly2TvView.setOnClickListener(null);
    ly2TvView = null;
    ly3TvView.setOnClickListener(null);
    ly3TvView = null;
    ly4TvView.setOnClickListener(null);
    ly4TvView = null;
    ly5TvView.setOnClickListener(null);
    ly5TvView = null;
    ly6TvView.setOnClickListener(null);
    ly6TvView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
