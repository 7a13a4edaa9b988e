/*
 * Shows one material of a transfer order and records how much of it was stocked in. setUpData
 * reads the order, material and mode from the Intent, hides the input when isRuku is 1, and
 * requests the material; AllotRukuSuccessInfo then fills the labels. The button sends the entered
 * count through a second presenter call, and that call's success callback closes the screen.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.wuliao.WlAllotRukuPresenter;
import com.peltemex.zmn.presentation.presenter.wuliao.WlAllotRukuPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * 物料调拨入库: one material of a transfer with its transferred and stocked counts, and the quantity
 * to stock in now. isRuku 1 shows the counts only.
 */
public class WlDBRukuActivity extends BaseTitelActivity implements WlAllotRukuPresenter.WlAllotRukuView {

    private ImageView img_imgUrl2;
    private TextView tv_name;
    private TextView tv_version;
    private TextView tv_spec;
    private TextView tv_unit;
    private TextView tv_sum1;
    private TextView tv_sum2;
    private EditText ed_num;
    private TextView btn_ruku;

    private WlAllotRukuPresenter wlAllotRukuPresenter;
    /**
     * allotId and materialId are set in setUpData and key both presenter requests.
     */
    private int allotId = 0;
    private int materialId = 0;
    private int deptId = 0;
    private int isRuku = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_db_ruku;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("调拨入库");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        img_imgUrl2 = findViewById(R.id.img_imgUrl2);
        tv_name = findViewById(R.id.tv_name);
        tv_version = findViewById(R.id.tv_version);
        tv_spec = findViewById(R.id.tv_spec);
        tv_unit = findViewById(R.id.tv_unit);
        tv_sum1 = findViewById(R.id.tv_sum1);
        tv_sum2 = findViewById(R.id.tv_sum2);
        ed_num = findViewById(R.id.ed_num);
        btn_ruku = findViewById(R.id.btn_ruku);

        btn_ruku.setOnClickListener(v -> {
            // Blocks an empty entry; the number is sent as parsed, with no comparison against the
            // transferred count here.
            if (TextUtils.isEmpty(ed_num.getText().toString().trim())) {
                ToastUtil.showToast(this, "入库数不能为空", "");
                return;
            }
            wlAllotRukuPresenter.WuliaoAllotRukuNum(allotId, materialId, Integer.parseInt(ed_num.getText().toString().trim()));
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        allotId = intent.getIntExtra("allotId", 0);
        materialId = intent.getIntExtra("materialId", 0);
        deptId = intent.getIntExtra("deptId", 0);
        isRuku = intent.getIntExtra("isRuku", 0);
        // isRuku 1 hides both the field and the button, leaving only the counts; any other value,
        // including a missing extra read as 0, allows entry.
        ed_num.setVisibility(isRuku == 1 ? View.GONE : View.VISIBLE);
        btn_ruku.setVisibility(isRuku == 1 ? View.GONE : View.VISIBLE);
        wlAllotRukuPresenter = new WlAllotRukuPresenterImpl(this, this);
        wlAllotRukuPresenter.WuliaoAllotRuku(allotId, materialId);
    }

    @Override
    public void AllotRukuSuccessInfo(BaseList result) {
        // An empty or null image URL falls back to the bundled placeholder image.
        if (TextUtils.isEmpty(result.getImgUrl2())) {
            Glide.with(this).load(R.mipmap.wl_no).into(img_imgUrl2);
        } else {
            Glide.with(this).load(result.getImgUrl2()).into(img_imgUrl2);
        }
        tv_name.setText(result.getName());
        tv_version.setText("型号：" + result.getVersion());
        tv_spec.setText("规格：" + result.getSpec());
        tv_unit.setText("单位：" + result.getUnit());
        // sum1 is shown as the transferred count and sum2 as the stocked count, both exactly as
        // returned.
        tv_sum1.setText("调拨数：" + result.getSum1());
        tv_sum2.setText("入库数：" + result.getSum2());
    }

    @Override
    public void AllotRukuNumSuccessInfo(BaseList result) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
