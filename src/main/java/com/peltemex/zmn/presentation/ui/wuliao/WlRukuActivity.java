/*
 * Shows one material line of a delivery order and lets the user record inbound stock against it or
 * file returns. The order and material ids come from the launching Intent, and setUpData asks the
 * W900011 presenter for the record. W900011SuccessInfo copies the record's counts into sum3, sum4
 * and sum5 and fills the two history lists. onViewClick checks entered quantities against those
 * cached counts before calling the W900012 (inbound) or W900033 (return) presenter. Each success
 * callback requests the record again, so counts, button colours and lists are redrawn from a fresh
 * W900011 result.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.wuliao.W900011Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900011PresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.W900012Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900012PresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.W900033Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900033PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.WlRukuDoingAdapter;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.WlTuihuoDoingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the three presenter view interfaces so each presenter reports its result back to this
 * activity.
 */
public class WlRukuActivity extends BaseTitelActivity implements W900011Presenter.W900011View,W900012Presenter.W900012View,W900033Presenter.W900033View {
    @BindView(R.id.img_imgUrl2)
    ImageView img_imgUrl2;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_sum1)
    TextView tv_sum1;
    @BindView(R.id.tv_sum2)
    TextView tv_sum2;
    @BindView(R.id.tv_sum3)
    TextView tv_sum3;
    @BindView(R.id.tv_sum4)
    TextView tv_sum4;
    @BindView(R.id.tv_sum5)
    TextView tv_sum5;
    @BindView(R.id.ly_1_tv)
    TextView ly_1_tv;
    @BindView(R.id.ly_2_tv)
    TextView ly_2_tv;
    @BindView(R.id.btn_ruku)
    TextView btn_ruku;
    @BindView(R.id.btn_tuihuo)
    TextView btn_tuihuo;
    //入库列表
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.lv_record)
    ListView lv_record;
    @BindView(R.id.ly_no_data) LinearLayout mNoData;
    //退货列表
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.lv_record2)
    ListView lv_record2;
    @BindView(R.id.ly_no_data2) LinearLayout mNoData2;


    /**
     * Both panels live inside the layout and act as dialogs; they are shown and hidden with
     * setVisibility rather than opened as separate windows.
     */
    @BindView(R.id.dialog_wl_ruku)
    LinearLayout dialog_wl_ruku;
    @BindView(R.id.dialog_ed_num)
    EditText dialog_ed_num;

    @BindView(R.id.dialog_wl_tuihuo)
    LinearLayout dialog_wl_tuihuo;
    @BindView(R.id.dialog_ed_tuihuo_num)
    EditText dialog_ed_tuihuo_num;


    private W900011Presenter w900011Presenter;
    private W900012Presenter w900012Presenter;
    private W900033Presenter w900033Presenter;
    /**
     * Read from the launching Intent and 0 when an extra is absent; orderId and materialId go with
     * every presenter request.
     */
    private int deptId = 0;
    private int dataId = 0;
    private int orderId = 0;
    private int materialId = 0;

    /**
     * Cached from the last W900011 result: sum3 is inbound, sum4 delivered and sum5 returned.
     * Every check in onViewClick reads them, so until the first load arrives they stay 0, and both
     * actions are refused.
     */
    private int sum3=0,sum4=0,sum5=0;

    private WlRukuDoingAdapter rukuDoingAdapter;
    private WlTuihuoDoingAdapter tuihuoDoingAdapter;

    /**
     * Refilled in place rather than replaced, because the adapters were constructed with these
     * same list objects.
     */
    private List<DataList> dataList;
    private List<DataList> dataList2;

    @OnClick({
            R.id.ly_1_tv,
            R.id.ly_2_tv,
            R.id.btn_ruku,
            R.id.ly_btn_go,
            R.id.dialog_btn_sure,
            R.id.dialog_ly_cancel,
            R.id.btn_tuihuo,
            R.id.dialog_btn_tuihuo_sure,
            R.id.dialog_ly_tuihuo_cancel
    })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ruku:
                // The inbound panel opens only while delivered exceeds inbound, prefilled with the
                // remainder: sum4=10 and sum3=7 gives 3. Otherwise the panel stays hidden, though
                // the field below still takes focus.
                if (sum4-sum3>0){
                    dialog_ed_num.setText(""+(sum4-sum3));
                    dialog_wl_ruku.setVisibility(View.VISIBLE);
                }else {
                    dialog_wl_ruku.setVisibility(View.GONE);
                }

                // Moves the cursor to the end of any prefilled text before the field takes focus.
                dialog_ed_num.setSelection(dialog_ed_num.getText().toString().trim().length());
                //设置获取edittext焦点
                dialog_ed_num.requestFocus();
                break;

            case R.id.dialog_ly_cancel:
                dialog_wl_ruku.setVisibility(View.GONE);
                break;

            case R.id.dialog_btn_sure:
                if (TextUtils.isEmpty(dialog_ed_num.getText().toString().trim())){
                    ToastUtil.showToast(WlRukuActivity.this,"入库数不能为空","");
                    return;
                }
                int dialog_ed_num1=Integer.parseInt(dialog_ed_num.getText().toString().trim());
                if (dialog_ed_num1==0){
                    ToastUtil.showToast(WlRukuActivity.this,"入库数必需大于0","");
                    return;
                }
                // Caps the running inbound total at the delivered count. With sum4=10 and sum3=7,
                // entering 4 gives 11, which is rejected and clears the field, while 3 passes.
                if (sum3+dialog_ed_num1>sum4){
                    ToastUtil.showToast(WlRukuActivity.this,"总入库数不能大于配送数，请重新输入","");
                    dialog_ed_num.setText("");
                    return;
                }
                // Sends the quantity with the remaining arguments fixed at 0 and empty strings;
                // the result arrives in W900012SuccessInfo.
                w900012Presenter.WuliaoRuku1(orderId,materialId,dialog_ed_num1,0,"","");
                break;

            case R.id.ly_btn_go:
                // Opens the material detail screen for this department and material.
                UIHelper.showWLDetais(this, deptId, materialId, 0);
                break;

            case R.id.ly_1_tv:
                changeBtn(1);
                break;

            case R.id.ly_2_tv:
                changeBtn(2);
                break;


            case R.id.btn_tuihuo:
                // Unlike the inbound panel, the return field is not prefilled; the panel opens
                // only while inbound exceeds returned.
                if (sum3-sum5>0){
                    dialog_wl_tuihuo.setVisibility(View.VISIBLE);
                }else {
                    dialog_wl_tuihuo.setVisibility(View.GONE);
                }
                dialog_ed_tuihuo_num.setSelection(dialog_ed_tuihuo_num.getText().toString().trim().length());
                //设置获取edittext焦点
                dialog_ed_tuihuo_num.requestFocus();
                break;

            case R.id.dialog_ly_tuihuo_cancel:
                dialog_wl_tuihuo.setVisibility(View.GONE);
                break;

            case R.id.dialog_btn_tuihuo_sure:
                if (TextUtils.isEmpty(dialog_ed_tuihuo_num.getText().toString().trim())){
                    ToastUtil.showToast(WlRukuActivity.this,"退货数不能为空","");
                    return;
                }
                int tuihuo_num=Integer.parseInt(dialog_ed_tuihuo_num.getText().toString().trim());
                if (tuihuo_num==0){
                    ToastUtil.showToast(WlRukuActivity.this,"退货数必需大于0","");
                    return;
                }

                int totalTuihuo=sum5+tuihuo_num;
                log("==",totalTuihuo+"=="+sum3);
                // Caps total returns at the inbound count. With sum3=7 and sum5=2 up to 5 are
                // allowed, so entering 6 gives 8, which is rejected and clears the field.
                if (totalTuihuo>sum3){
                    ToastUtil.showToast(WlRukuActivity.this,"总退货数不能大于入库数","");
                    dialog_ed_tuihuo_num.setText("");
                    return;
                }
                // The fourth argument is 0 here, while the delete path in event() sends 1 with a
                // zero quantity and the row's id.
                w900033Presenter.WuliaoTuihuo(orderId,materialId,tuihuo_num,0,dataId);
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_ruku_doing_activity;
    }

    /**
     * Creates the presenters and adapters. This must run before setUpData makes its request and
     * before any result callback, since both use these objects.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        w900011Presenter = new W900011PresenterImpl(this, this);
        w900012Presenter = new W900012PresenterImpl(this, this);
        w900033Presenter = new W900033PresenterImpl(this, this);
        dataList = new ArrayList<>();
        rukuDoingAdapter = new WlRukuDoingAdapter(this, dataList);

        dataList2 = new ArrayList<>();
        tuihuoDoingAdapter = new WlTuihuoDoingAdapter(this, dataList2);

    }

    /**
     * Reads the ids first, because the request that follows uses orderId and materialId; the reply
     * comes back through W900011SuccessInfo.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        orderId = intent.getIntExtra("orderId", 0);
        materialId = intent.getIntExtra("materialId", 0);
        w900011Presenter.WuliaoOrderRuku(orderId,materialId);
    }

    @Override
    public void W900011SuccessInfo(BaseList model) {
        // Falls back to a local placeholder image when the record has no image URL.
        if (!TextUtils.isEmpty(model.getImgUrl2())) {
            Glide.with(this).load(model.getImgUrl2()).into(img_imgUrl2);
        } else {
            Glide.with(this).load(R.mipmap.wl_no).into(img_imgUrl2);
        }
        tv_name.setText(model.getName());
        tv_version.setText("型号："+model.getVersion());
        tv_spec.setText("规格："+model.getSpec());
        tv_unit.setText("单位："+model.getUnit());
        // A zero applied or approved count is shown as "--" instead of 0.
        if (model.getSum1()==0){
            tv_sum1.setText("申请数："+"--");
        }else {
            tv_sum1.setText("申请数："+model.getSum1());
        }

        if (model.getSum2()==0){
            tv_sum2.setText("审核数："+"--");
        }else {
            tv_sum2.setText("审核数："+model.getSum2());
        }

        // The counts cross over here: model sum4 is the delivered count shown in tv_sum3, and
        // model sum3 is the inbound count shown in tv_sum4.
        sum4=model.getSum4();
        if (model.getSum4()==0){
            tv_sum3.setText("配送数："+"--");
        }else {
            tv_sum3.setText("配送数："+model.getSum4());
        }

        sum3=model.getSum3();
        if (model.getSum3()==0){
            tv_sum4.setText("入库数："+"--");
        }else {
            tv_sum4.setText("入库数："+model.getSum3());
        }
        sum5=model.getSum5();
        // The return count is printed even when it is zero, unlike the other counts.
        tv_sum5.setText("退货数："+sum5);
        // Green marks an action that the same tests in onViewClick allow, and gray marks one they
        // refuse. A gray button still takes clicks, but its panel stays hidden.
        if (sum4-sum3>0){
            btn_ruku.setBackground(getResources().getDrawable(R.drawable.bg_shape_green_20dp));
        } else {
            btn_ruku.setBackground(getResources().getDrawable(R.drawable.bg_shape_gray_20dp));
        }

        if (sum3-sum5>0){
            btn_tuihuo.setBackground(getResources().getDrawable(R.drawable.bg_shape_green_20dp));
        } else {
            btn_tuihuo.setBackground(getResources().getDrawable(R.drawable.bg_shape_gray_20dp));
        }

        if (TextUtils.isEmpty(model.getColorValue())) {
            tv_sum4.setTextColor(getResources().getColor(R.color.black_1f));
        } else {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, so a
            // non-empty colorValue must be a valid colour string such as #RRGGBB.
            tv_sum4.setTextColor(Color.parseColor(model.getColorValue()));
        }

        // Cleared before refilling so a reload does not append duplicate rows; a null or empty
        // model list shows the no-data view instead.
        if (dataList != null) {
            dataList.clear();
        }

        if (model.getDataList() != null && model.getDataList().size() > 0) {
            mNoData.setVisibility(View.GONE);
            lv_record.setVisibility(View.VISIBLE);
            dataList.addAll(model.getDataList());
            // The adapter is attached again on each load that has rows.
            lv_record.setAdapter(rukuDoingAdapter);
            rukuDoingAdapter.notifyDataSetChanged();

        } else {
            lv_record.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }


        if (dataList2 != null) {
            dataList2.clear();
        }

        if (model.getRejectedList() != null && model.getRejectedList().size() > 0) {
            mNoData2.setVisibility(View.GONE);
            lv_record2.setVisibility(View.VISIBLE);
            dataList2.addAll(model.getRejectedList());
            lv_record2.setAdapter(tuihuoDoingAdapter);
            tuihuoDoingAdapter.notifyDataSetChanged();

        } else {
            lv_record2.setVisibility(View.GONE);
            mNoData2.setVisibility(View.VISIBLE);
        }

        // Sets the delete listener on the return adapter after every successful load.
        event();

    }

    /**
     * Asks for confirmation before deleting a return row, then sends the same return request with
     * quantity 0 and flag 1. The lambda uses the listener's dataId parameter, which shadows the
     * field of that name.
     */
    private void event() {
        tuihuoDoingAdapter.setDodel(new WlTuihuoDoingAdapter.delClickListener() {
            @Override
            public void onDel(View v, int dataId) {
                SelfDialog selfDialog1 = new SelfDialog(WlRukuActivity.this);
                selfDialog1.setTitle("确定删除吗？");
                selfDialog1.setMessage("");
                selfDialog1.setYesOnclickListener("确定", () -> {
                    selfDialog1.dismiss();
                    w900033Presenter.WuliaoTuihuo(orderId,materialId,0,1,dataId);
                });
                selfDialog1.show();

            }
        });
    }

    @Override
    public void W900012SuccessInfo(BaseList model) {
        ToastUtil.showToast(WlRukuActivity.this,"操作成功","");
        dialog_wl_ruku.setVisibility(View.GONE);
        // Clears the shared AppContext.isImgResh flag, requests the record again so the counts and
        // lists redraw, and switches to the inbound tab.
        AppContext.isImgResh = false;
        w900011Presenter.WuliaoOrderRuku(orderId,materialId);
        changeBtn(1);
    }

    @Override
    public void W900033SuccessInfo(BaseList model) {
        ToastUtil.showToast(WlRukuActivity.this,"操作成功","");
        dialog_wl_tuihuo.setVisibility(View.GONE);
        AppContext.isImgResh = false;
        w900011Presenter.WuliaoOrderRuku(orderId,materialId);
        // The refresh is the same as after an inbound entry, but it lands on the return tab.
        changeBtn(2);
    }

    /**
     * A tag of 1 selects the inbound tab, and any other value selects returns. The chosen label is
     * highlighted in aqua and only its list is shown.
     */
    private void changeBtn(int tag) {
        if (tag == 1) {
            ly_1_tv.setTextColor(getResources().getColor(R.color.aqua));
            ly_2_tv.setTextColor(getResources().getColor(R.color.black_1f));
            linear1.setVisibility(View.VISIBLE);
            linear2.setVisibility(View.GONE);
        } else {
            ly_1_tv.setTextColor(getResources().getColor(R.color.black_1f));
            ly_2_tv.setTextColor(getResources().getColor(R.color.aqua));
            linear1.setVisibility(View.GONE);
            linear2.setVisibility(View.VISIBLE);
        }
    }
}
