/*
 * Binds the activity's views to its fields and connects 38 views to the activity's single
 * onViewClick handler, then undoes both on request. The constructor finds each id under a root
 * view, checks its type and stores it in the target. For clickable views it also keeps its own
 * reference and installs a debouncing listener. unbind later clears the target's fields and
 * detaches every listener through those kept references. Binding and unbinding must pair one to
 * one, since a second unbind throws.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

/**
 * Holds one binding between an activity and its view tree. This instance is the only place that
 * remembers which views carry listeners, so it must be kept until unbind is called.
 */
public class XunchaMainActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and non-null until unbind sets it to null. unbind uses that null as
     * its marker that the bindings were already cleared.
     */
    private XunchaMainActivity target;

    /**
     * Each viewXxx field keeps the raw View that received a click listener. unbind detaches
     * listeners through these fields because the target's own field may already be null, or may
     * not exist for that view.
     */
    private View viewLyBtn0;
    private View viewLyBtn1;
    private View viewLyBtn2;
    private View viewLyBtn3;
    private View viewLyBtn4;
    private View viewLyBtn5;
    private View viewTab0BtnTime;
    private View viewTab0BtnAdd;
    private View viewTab1BtnTime;
    private View viewTab2Tv1;
    private View viewTab2Tv2;
    private View viewTab2Tv3;
    private View viewTab2Tv4;
    private View viewTab2Tv5;
    private View viewTab2Tv6;
    private View viewTab2Tv7;
    private View viewTab2Tv8;
    private View viewTab2Tv9;
    private View viewTab2Tv10;
    private View viewTab2Tv11;
    private View viewTab2Tv12;
    private View viewTab2BtnAdd;
    private View viewTab3BtnTime;
    private View viewTab4BtnTime;
    private View viewTab4Tv1;
    private View viewTab4Tv2;
    private View viewTab4Tv3;
    private View viewTab4Tv4;
    private View viewTab4Tv5;
    private View viewTab4Tv6;
    private View viewTab4Tv7;
    private View viewTab4Tv8;
    private View viewTab4Tv9;
    private View viewTab4Tv10;
    private View viewTab4Tv11;
    private View viewTab4Tv12;
    /**
     * These two views have a listener but no matching field on the target, so these fields are the
     * only reference this class keeps to them.
     */
    private View viewTab1TvRefresh;
    private View viewTab2ChoiceTime;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. Looking the ids up before that makes findRequiredView throw.
     */
    public XunchaMainActivity_ViewBinding(XunchaMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up and assigns views in a fixed order. If any id is absent or has the wrong type,
     * Utils throws IllegalStateException at that point. Earlier fields stay assigned and earlier
     * listeners stay installed, and no binder is returned for unbinding. The source may be any
     * root that contains every id used below.
     */
    public XunchaMainActivity_ViewBinding(final XunchaMainActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: it holds the view just found while it
        // is cast into the target, stored in a viewXxx field and given its listener.
        View view;
        // The description string appears only in the exception message when the lookup fails. It
        // names both the field and the handler, so the error points at everything that depends on
        // this id.
        view = Utils.findRequiredView(source, R.id.ly_btn_0, "field 'ly_btn_0' and method 'onViewClick'");
        // castView checks the found view against LinearLayout and throws if the layout uses an
        // incompatible class for this id. Changing the field type in the activity needs the same
        // change here.
        target.ly_btn_0 = Utils.castView(view, R.id.ly_btn_0, "field 'ly_btn_0'", LinearLayout.class);
        viewLyBtn0 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. A click
        // clears the flag, posts a re-enable to the main thread and runs doClick. Clicks on any
        // bound view are dropped until that post runs, so two taps in the same frame on different
        // buttons yield only one onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the constructor's final target rather than this.target, so
                // it keeps calling the activity even after unbind clears the field. That is why
                // unbind must also remove every listener.
                target.onViewClick(v);
            }
        });
        // Same three steps as ly_btn_0: find, cast to LinearLayout, remember, then forward clicks
        // to onViewClick. The handler receives the clicked view, and that view is the only thing
        // that tells it which of the 38 views was pressed.
        view = Utils.findRequiredView(source, R.id.ly_btn_1, "field 'ly_btn_1' and method 'onViewClick'");
        target.ly_btn_1 = Utils.castView(view, R.id.ly_btn_1, "field 'ly_btn_1'", LinearLayout.class);
        viewLyBtn1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_btn_2, "field 'ly_btn_2' and method 'onViewClick'");
        target.ly_btn_2 = Utils.castView(view, R.id.ly_btn_2, "field 'ly_btn_2'", LinearLayout.class);
        viewLyBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_btn_3, "field 'ly_btn_3' and method 'onViewClick'");
        target.ly_btn_3 = Utils.castView(view, R.id.ly_btn_3, "field 'ly_btn_3'", LinearLayout.class);
        viewLyBtn3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_btn_4, "field 'ly_btn_4' and method 'onViewClick'");
        target.ly_btn_4 = Utils.castView(view, R.id.ly_btn_4, "field 'ly_btn_4'", LinearLayout.class);
        viewLyBtn4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // ly_btn_5 is the last of the six ly_btn views. Each one is numbered like one ly_N_tv
        // TextView and one xian_N view bound further down.
        view = Utils.findRequiredView(source, R.id.ly_btn_5, "field 'ly_btn_5' and method 'onViewClick'");
        target.ly_btn_5 = Utils.castView(view, R.id.ly_btn_5, "field 'ly_btn_5'", LinearLayout.class);
        viewLyBtn5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Field-only bindings from here: findRequiredViewAsType combines the lookup and the type
        // check. No listener is set, so these views need no viewXxx field and no listener removal
        // in unbind.
        target.tab_menu_0 = Utils.findRequiredViewAsType(source, R.id.tab_menu_0, "field 'tab_menu_0'", LinearLayout.class);
        target.tab_menu_1 = Utils.findRequiredViewAsType(source, R.id.tab_menu_1, "field 'tab_menu_1'", LinearLayout.class);
        target.tab_menu_2 = Utils.findRequiredViewAsType(source, R.id.tab_menu_2, "field 'tab_menu_2'", LinearLayout.class);
        target.tab_menu_3 = Utils.findRequiredViewAsType(source, R.id.tab_menu_3, "field 'tab_menu_3'", LinearLayout.class);
        target.tab_menu_4 = Utils.findRequiredViewAsType(source, R.id.tab_menu_4, "field 'tab_menu_4'", LinearLayout.class);
        target.ly_0_tv = Utils.findRequiredViewAsType(source, R.id.ly_0_tv, "field 'ly_0_tv'", TextView.class);
        target.ly_1_tv = Utils.findRequiredViewAsType(source, R.id.ly_1_tv, "field 'ly_1_tv'", TextView.class);
        target.ly_2_tv = Utils.findRequiredViewAsType(source, R.id.ly_2_tv, "field 'ly_2_tv'", TextView.class);
        target.ly_3_tv = Utils.findRequiredViewAsType(source, R.id.ly_3_tv, "field 'ly_3_tv'", TextView.class);
        target.ly_4_tv = Utils.findRequiredViewAsType(source, R.id.ly_4_tv, "field 'ly_4_tv'", TextView.class);
        target.ly_5_tv = Utils.findRequiredViewAsType(source, R.id.ly_5_tv, "field 'ly_5_tv'", TextView.class);
        // Bound as plain View without a cast, so the layout may use any view class for the xian
        // ids.
        target.xian_0 = Utils.findRequiredView(source, R.id.xian_0, "field 'xian_0'");
        target.xian_1 = Utils.findRequiredView(source, R.id.xian_1, "field 'xian_1'");
        target.xian_2 = Utils.findRequiredView(source, R.id.xian_2, "field 'xian_2'");
        target.xian_3 = Utils.findRequiredView(source, R.id.xian_3, "field 'xian_3'");
        target.xian_4 = Utils.findRequiredView(source, R.id.xian_4, "field 'xian_4'");
        target.xian_5 = Utils.findRequiredView(source, R.id.xian_5, "field 'xian_5'");
        // ll_4 and tv_msg_4 are display-only bindings with no click handling.
        target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
        target.tv_msg_4 = Utils.findRequiredViewAsType(source, R.id.tv_msg_4, "field 'tv_msg_4'", TextView.class);
        // Click-bound TextViews follow the same steps as the LinearLayout buttons. The cast target
        // is TextView, so any TextView subclass declared in the layout passes the check.
        view = Utils.findRequiredView(source, R.id.tab0_btn_time, "field 'tab0_btn_time' and method 'onViewClick'");
        target.tab0_btn_time = Utils.castView(view, R.id.tab0_btn_time, "field 'tab0_btn_time'", TextView.class);
        viewTab0BtnTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab0_btn_add, "field 'tab0_btn_add' and method 'onViewClick'");
        target.tab0_btn_add = Utils.castView(view, R.id.tab0_btn_add, "field 'tab0_btn_add'", TextView.class);
        viewTab0BtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // ScrollRecyclerView and ListView4ScrollView are the app's own classes. The cast succeeds
        // only if the layout declares that class or a subclass for the id.
        target.tab0_lv_title = Utils.findRequiredViewAsType(source, R.id.tab0_lv_title, "field 'tab0_lv_title'", ScrollRecyclerView.class);
        // The id here is tab0_listView1 while the field is tab0_scrollView. Renaming either side
        // means updating this line and the matching null in unbind.
        target.tab0_scrollView = Utils.findRequiredViewAsType(source, R.id.tab0_listView1, "field 'tab0_scrollView'", ListView4ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tab1_btn_time, "field 'tab1_btn_time' and method 'onViewClick'");
        target.tab1_btn_time = Utils.castView(view, R.id.tab1_btn_time, "field 'tab1_btn_time'", TextView.class);
        viewTab1BtnTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // tab1 has the same pair of title list and data list as tab0, but only its time button is
        // clickable. Its refresh view is bound near the end of the constructor.
        target.tab1_lv_title = Utils.findRequiredViewAsType(source, R.id.tab1_lv_title, "field 'tab1_lv_title'", ScrollRecyclerView.class);
        target.tab1_scrollView = Utils.findRequiredViewAsType(source, R.id.tab1_listView1, "field 'tab1_scrollView'", ListView4ScrollView.class);
        // tab2_btn_time is bound as a field only, unlike the time buttons of tabs 0, 1, 3 and 4.
        // Clicks on it do not reach onViewClick through this class. The separate tab2_choice_time
        // view at the end of the constructor does carry a listener.
        target.tab2_btn_time = Utils.findRequiredViewAsType(source, R.id.tab2_btn_time, "field 'tab2_btn_time'", TextView.class);
        target.tab2_ll_time = Utils.findRequiredViewAsType(source, R.id.tab2_ll_time, "field 'tab2_ll_time'", LinearLayout.class);
        // The id tab2_header_horizontal fills the field tab2_mHeaderHorizontal, and the view must
        // be a SyncHorizontalScrollView.
        target.tab2_mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.tab2_header_horizontal, "field 'tab2_mHeaderHorizontal'", SyncHorizontalScrollView.class);
        // The twelve tab2_tv views are bound identically, each keeping its own viewTab2TvN
        // reference. Adding a thirteenth needs a new field, a block like this, a null for the
        // target field in unbind and a listener removal there.
        view = Utils.findRequiredView(source, R.id.tab2_tv_1, "field 'tab2_tv_1' and method 'onViewClick'");
        target.tab2_tv_1 = Utils.castView(view, R.id.tab2_tv_1, "field 'tab2_tv_1'", TextView.class);
        viewTab2Tv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_tv_2, "field 'tab2_tv_2' and method 'onViewClick'");
        target.tab2_tv_2 = Utils.castView(view, R.id.tab2_tv_2, "field 'tab2_tv_2'", TextView.class);
        viewTab2Tv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_tv_3, "field 'tab2_tv_3' and method 'onViewClick'");
        target.tab2_tv_3 = Utils.castView(view, R.id.tab2_tv_3, "field 'tab2_tv_3'", TextView.class);
        viewTab2Tv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_tv_4, "field 'tab2_tv_4' and method 'onViewClick'");
        target.tab2_tv_4 = Utils.castView(view, R.id.tab2_tv_4, "field 'tab2_tv_4'", TextView.class);
        viewTab2Tv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_tv_5, "field 'tab2_tv_5' and method 'onViewClick'");
        target.tab2_tv_5 = Utils.castView(view, R.id.tab2_tv_5, "field 'tab2_tv_5'", TextView.class);
        viewTab2Tv5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_tv_6, "field 'tab2_tv_6' and method 'onViewClick'");
        target.tab2_tv_6 = Utils.castView(view, R.id.tab2_tv_6, "field 'tab2_tv_6'", TextView.class);
        viewTab2Tv6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_tv_7, "field 'tab2_tv_7' and method 'onViewClick'");
        target.tab2_tv_7 = Utils.castView(view, R.id.tab2_tv_7, "field 'tab2_tv_7'", TextView.class);
        viewTab2Tv7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_tv_8, "field 'tab2_tv_8' and method 'onViewClick'");
        target.tab2_tv_8 = Utils.castView(view, R.id.tab2_tv_8, "field 'tab2_tv_8'", TextView.class);
        viewTab2Tv8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_tv_9, "field 'tab2_tv_9' and method 'onViewClick'");
        target.tab2_tv_9 = Utils.castView(view, R.id.tab2_tv_9, "field 'tab2_tv_9'", TextView.class);
        viewTab2Tv9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_tv_10, "field 'tab2_tv_10' and method 'onViewClick'");
        target.tab2_tv_10 = Utils.castView(view, R.id.tab2_tv_10, "field 'tab2_tv_10'", TextView.class);
        viewTab2Tv10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_tv_11, "field 'tab2_tv_11' and method 'onViewClick'");
        target.tab2_tv_11 = Utils.castView(view, R.id.tab2_tv_11, "field 'tab2_tv_11'", TextView.class);
        viewTab2Tv11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_tv_12, "field 'tab2_tv_12' and method 'onViewClick'");
        target.tab2_tv_12 = Utils.castView(view, R.id.tab2_tv_12, "field 'tab2_tv_12'", TextView.class);
        viewTab2Tv12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The tab2 title and no-data views come in three numbered pairs, each a TextView and a
        // LinearLayout, numbered like the three tab2 lists below.
        target.tab2_tx_title = Utils.findRequiredViewAsType(source, R.id.tab2_tx_title, "field 'tab2_tx_title'", TextView.class);
        target.tab2_no_data_1 = Utils.findRequiredViewAsType(source, R.id.tab2_no_data_1, "field 'tab2_no_data_1'", TextView.class);
        target.tab2_title_1 = Utils.findRequiredViewAsType(source, R.id.tab2_title_1, "field 'tab2_title_1'", LinearLayout.class);
        target.tab2_no_data_2 = Utils.findRequiredViewAsType(source, R.id.tab2_no_data_2, "field 'tab2_no_data_2'", TextView.class);
        target.tab2_title_2 = Utils.findRequiredViewAsType(source, R.id.tab2_title_2, "field 'tab2_title_2'", LinearLayout.class);
        target.tab2_no_data_3 = Utils.findRequiredViewAsType(source, R.id.tab2_no_data_3, "field 'tab2_no_data_3'", TextView.class);
        target.tab2_title_3 = Utils.findRequiredViewAsType(source, R.id.tab2_title_3, "field 'tab2_title_3'", LinearLayout.class);
        // tab2_btn_add uses the same pattern as tab0_btn_add and needs both its viewTab2BtnAdd
        // field and its listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.tab2_btn_add, "field 'tab2_btn_add' and method 'onViewClick'");
        target.tab2_btn_add = Utils.castView(view, R.id.tab2_btn_add, "field 'tab2_btn_add'", TextView.class);
        viewTab2BtnAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The ids tab2_listView1 to tab2_listView3 map, in that order, to the fields
        // tab2_lv_1_data to tab2_lv_3_data.
        target.tab2_lv_1_data = Utils.findRequiredViewAsType(source, R.id.tab2_listView1, "field 'tab2_lv_1_data'", ListView4ScrollView.class);
        target.tab2_lv_2_data = Utils.findRequiredViewAsType(source, R.id.tab2_listView2, "field 'tab2_lv_2_data'", ListView4ScrollView.class);
        target.tab2_lv_3_data = Utils.findRequiredViewAsType(source, R.id.tab2_listView3, "field 'tab2_lv_3_data'", ListView4ScrollView.class);
        view = Utils.findRequiredView(source, R.id.tab3_btn_time, "field 'tab3_btn_time' and method 'onViewClick'");
        target.tab3_btn_time = Utils.castView(view, R.id.tab3_btn_time, "field 'tab3_btn_time'", TextView.class);
        viewTab3BtnTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Typed as MyGridView, the only grid among the bound views. A layout change to another
        // class makes this lookup throw.
        target.tab3_lv_1_data = Utils.findRequiredViewAsType(source, R.id.tab3_lv_1_data, "field 'tab3_lv_1_data'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.tab4_btn_time, "field 'tab4_btn_time' and method 'onViewClick'");
        target.tab4_btn_time = Utils.castView(view, R.id.tab4_btn_time, "field 'tab4_btn_time'", TextView.class);
        viewTab4BtnTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // tab4_ll_time and the tab4 header are field-only, laid out like tab2's time row and
        // header but with their own ids.
        target.tab4_ll_time = Utils.findRequiredViewAsType(source, R.id.tab4_ll_time, "field 'tab4_ll_time'", LinearLayout.class);
        target.tab4_mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.tab4_header_horizontal, "field 'tab4_mHeaderHorizontal'", SyncHorizontalScrollView.class);
        // The twelve tab4_tv views mirror the tab2 ones, and every one forwards to the same
        // onViewClick.
        view = Utils.findRequiredView(source, R.id.tab4_tv_1, "field 'tab4_tv_1' and method 'onViewClick'");
        target.tab4_tv_1 = Utils.castView(view, R.id.tab4_tv_1, "field 'tab4_tv_1'", TextView.class);
        viewTab4Tv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_tv_2, "field 'tab4_tv_2' and method 'onViewClick'");
        target.tab4_tv_2 = Utils.castView(view, R.id.tab4_tv_2, "field 'tab4_tv_2'", TextView.class);
        viewTab4Tv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_tv_3, "field 'tab4_tv_3' and method 'onViewClick'");
        target.tab4_tv_3 = Utils.castView(view, R.id.tab4_tv_3, "field 'tab4_tv_3'", TextView.class);
        viewTab4Tv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_tv_4, "field 'tab4_tv_4' and method 'onViewClick'");
        target.tab4_tv_4 = Utils.castView(view, R.id.tab4_tv_4, "field 'tab4_tv_4'", TextView.class);
        viewTab4Tv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_tv_5, "field 'tab4_tv_5' and method 'onViewClick'");
        target.tab4_tv_5 = Utils.castView(view, R.id.tab4_tv_5, "field 'tab4_tv_5'", TextView.class);
        viewTab4Tv5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_tv_6, "field 'tab4_tv_6' and method 'onViewClick'");
        target.tab4_tv_6 = Utils.castView(view, R.id.tab4_tv_6, "field 'tab4_tv_6'", TextView.class);
        viewTab4Tv6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_tv_7, "field 'tab4_tv_7' and method 'onViewClick'");
        target.tab4_tv_7 = Utils.castView(view, R.id.tab4_tv_7, "field 'tab4_tv_7'", TextView.class);
        viewTab4Tv7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_tv_8, "field 'tab4_tv_8' and method 'onViewClick'");
        target.tab4_tv_8 = Utils.castView(view, R.id.tab4_tv_8, "field 'tab4_tv_8'", TextView.class);
        viewTab4Tv8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_tv_9, "field 'tab4_tv_9' and method 'onViewClick'");
        target.tab4_tv_9 = Utils.castView(view, R.id.tab4_tv_9, "field 'tab4_tv_9'", TextView.class);
        viewTab4Tv9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_tv_10, "field 'tab4_tv_10' and method 'onViewClick'");
        target.tab4_tv_10 = Utils.castView(view, R.id.tab4_tv_10, "field 'tab4_tv_10'", TextView.class);
        viewTab4Tv10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_tv_11, "field 'tab4_tv_11' and method 'onViewClick'");
        target.tab4_tv_11 = Utils.castView(view, R.id.tab4_tv_11, "field 'tab4_tv_11'", TextView.class);
        viewTab4Tv11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_tv_12, "field 'tab4_tv_12' and method 'onViewClick'");
        target.tab4_tv_12 = Utils.castView(view, R.id.tab4_tv_12, "field 'tab4_tv_12'", TextView.class);
        viewTab4Tv12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The tab4 title and the four sum TextViews are display-only and get no listener.
        target.tab4_tx_title = Utils.findRequiredViewAsType(source, R.id.tab4_tx_title, "field 'tab4_tx_title'", TextView.class);
        target.tab4_tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tab4_tv_sum1, "field 'tab4_tv_sum1'", TextView.class);
        target.tab4_tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tab4_tv_sum2, "field 'tab4_tv_sum2'", TextView.class);
        target.tab4_tv_sum3 = Utils.findRequiredViewAsType(source, R.id.tab4_tv_sum3, "field 'tab4_tv_sum3'", TextView.class);
        target.tab4_tv_sum4 = Utils.findRequiredViewAsType(source, R.id.tab4_tv_sum4, "field 'tab4_tv_sum4'", TextView.class);
        target.tab4_lv_1_data = Utils.findRequiredViewAsType(source, R.id.tab4_lv_1_data, "field 'tab4_lv_1_data'", ListView4ScrollView.class);
        // The id ly_no_data fills the field mXNoData. Because the names differ, a search by one
        // will not find the other.
        target.mXNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mXNoData'", LinearLayout.class);
        // The description names only the method because the target has no field for this view. The
        // view is kept solely in viewTab1TvRefresh so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.tab1_tv_refresh, "method 'onViewClick'");
        viewTab1TvRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // This is the last lookup in the constructor. If the tab2_choice_time id is missing, it
        // throws after every other field and listener is already in place.
        view = Utils.findRequiredView(source, R.id.tab2_choice_time, "method 'onViewClick'");
        viewTab2ChoiceTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Releases the activity's view references and listeners. It may succeed only once per binder.
     */
    @Override
    public void unbind() {
        // Copies target into a local so this.target can be cleared first. A repeated call then
        // hits the exception below instead of clearing twice.
        XunchaMainActivity target = this.target;
        // A second call on the same binder throws IllegalStateException with this message rather
        // than returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every target field the constructor assigned, in the same order, so the activity
        // keeps no view through them. Any activity code that reads these fields afterwards sees
        // null.
        target.ly_btn_0 = null;
        target.ly_btn_1 = null;
        target.ly_btn_2 = null;
        target.ly_btn_3 = null;
        target.ly_btn_4 = null;
        target.ly_btn_5 = null;
        target.tab_menu_0 = null;
        target.tab_menu_1 = null;
        target.tab_menu_2 = null;
        target.tab_menu_3 = null;
        target.tab_menu_4 = null;
        target.ly_0_tv = null;
        target.ly_1_tv = null;
        target.ly_2_tv = null;
        target.ly_3_tv = null;
        target.ly_4_tv = null;
        target.ly_5_tv = null;
        target.xian_0 = null;
        target.xian_1 = null;
        target.xian_2 = null;
        target.xian_3 = null;
        target.xian_4 = null;
        target.xian_5 = null;
        target.ll_4 = null;
        target.tv_msg_4 = null;
        target.tab0_btn_time = null;
        target.tab0_btn_add = null;
        target.tab0_lv_title = null;
        target.tab0_scrollView = null;
        target.tab1_btn_time = null;
        target.tab1_lv_title = null;
        target.tab1_scrollView = null;
        target.tab2_btn_time = null;
        target.tab2_ll_time = null;
        target.tab2_mHeaderHorizontal = null;
        target.tab2_tv_1 = null;
        target.tab2_tv_2 = null;
        target.tab2_tv_3 = null;
        target.tab2_tv_4 = null;
        target.tab2_tv_5 = null;
        target.tab2_tv_6 = null;
        target.tab2_tv_7 = null;
        target.tab2_tv_8 = null;
        target.tab2_tv_9 = null;
        target.tab2_tv_10 = null;
        target.tab2_tv_11 = null;
        target.tab2_tv_12 = null;
        target.tab2_tx_title = null;
        target.tab2_no_data_1 = null;
        target.tab2_title_1 = null;
        target.tab2_no_data_2 = null;
        target.tab2_title_2 = null;
        target.tab2_no_data_3 = null;
        target.tab2_title_3 = null;
        target.tab2_btn_add = null;
        target.tab2_lv_1_data = null;
        target.tab2_lv_2_data = null;
        target.tab2_lv_3_data = null;
        target.tab3_btn_time = null;
        target.tab3_lv_1_data = null;
        target.tab4_btn_time = null;
        target.tab4_ll_time = null;
        target.tab4_mHeaderHorizontal = null;
        target.tab4_tv_1 = null;
        target.tab4_tv_2 = null;
        target.tab4_tv_3 = null;
        target.tab4_tv_4 = null;
        target.tab4_tv_5 = null;
        target.tab4_tv_6 = null;
        target.tab4_tv_7 = null;
        target.tab4_tv_8 = null;
        target.tab4_tv_9 = null;
        target.tab4_tv_10 = null;
        target.tab4_tv_11 = null;
        target.tab4_tv_12 = null;
        target.tab4_tx_title = null;
        target.tab4_tv_sum1 = null;
        target.tab4_tv_sum2 = null;
        target.tab4_tv_sum3 = null;
        target.tab4_tv_sum4 = null;
        target.tab4_lv_1_data = null;
        target.mXNoData = null;

        // Listeners are removed through the kept views, not through the target fields just nulled.
        // setOnClickListener(null) drops each view's reference to the listener, and with it the
        // listener's captured reference to the activity.
        viewLyBtn0.setOnClickListener(null);
        viewLyBtn0 = null;
        viewLyBtn1.setOnClickListener(null);
        viewLyBtn1 = null;
        viewLyBtn2.setOnClickListener(null);
        viewLyBtn2 = null;
        viewLyBtn3.setOnClickListener(null);
        viewLyBtn3 = null;
        viewLyBtn4.setOnClickListener(null);
        viewLyBtn4 = null;
        viewLyBtn5.setOnClickListener(null);
        viewLyBtn5 = null;
        viewTab0BtnTime.setOnClickListener(null);
        viewTab0BtnTime = null;
        viewTab0BtnAdd.setOnClickListener(null);
        viewTab0BtnAdd = null;
        viewTab1BtnTime.setOnClickListener(null);
        viewTab1BtnTime = null;
        viewTab2Tv1.setOnClickListener(null);
        viewTab2Tv1 = null;
        viewTab2Tv2.setOnClickListener(null);
        viewTab2Tv2 = null;
        viewTab2Tv3.setOnClickListener(null);
        viewTab2Tv3 = null;
        viewTab2Tv4.setOnClickListener(null);
        viewTab2Tv4 = null;
        viewTab2Tv5.setOnClickListener(null);
        viewTab2Tv5 = null;
        viewTab2Tv6.setOnClickListener(null);
        viewTab2Tv6 = null;
        viewTab2Tv7.setOnClickListener(null);
        viewTab2Tv7 = null;
        viewTab2Tv8.setOnClickListener(null);
        viewTab2Tv8 = null;
        viewTab2Tv9.setOnClickListener(null);
        viewTab2Tv9 = null;
        viewTab2Tv10.setOnClickListener(null);
        viewTab2Tv10 = null;
        viewTab2Tv11.setOnClickListener(null);
        viewTab2Tv11 = null;
        viewTab2Tv12.setOnClickListener(null);
        viewTab2Tv12 = null;
        viewTab2BtnAdd.setOnClickListener(null);
        viewTab2BtnAdd = null;
        viewTab3BtnTime.setOnClickListener(null);
        viewTab3BtnTime = null;
        viewTab4BtnTime.setOnClickListener(null);
        viewTab4BtnTime = null;
        viewTab4Tv1.setOnClickListener(null);
        viewTab4Tv1 = null;
        viewTab4Tv2.setOnClickListener(null);
        viewTab4Tv2 = null;
        viewTab4Tv3.setOnClickListener(null);
        viewTab4Tv3 = null;
        viewTab4Tv4.setOnClickListener(null);
        viewTab4Tv4 = null;
        viewTab4Tv5.setOnClickListener(null);
        viewTab4Tv5 = null;
        viewTab4Tv6.setOnClickListener(null);
        viewTab4Tv6 = null;
        viewTab4Tv7.setOnClickListener(null);
        viewTab4Tv7 = null;
        viewTab4Tv8.setOnClickListener(null);
        viewTab4Tv8 = null;
        viewTab4Tv9.setOnClickListener(null);
        viewTab4Tv9 = null;
        viewTab4Tv10.setOnClickListener(null);
        viewTab4Tv10 = null;
        viewTab4Tv11.setOnClickListener(null);
        viewTab4Tv11 = null;
        viewTab4Tv12.setOnClickListener(null);
        viewTab4Tv12 = null;
        // The two listener-only views are cleared last, in the same order they were bound, since
        // only this class holds them.
        viewTab1TvRefresh.setOnClickListener(null);
        viewTab1TvRefresh = null;
        viewTab2ChoiceTime.setOnClickListener(null);
        viewTab2ChoiceTime = null;
    }
}
