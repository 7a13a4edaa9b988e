/*
 * Shows one material passed in extras and lets the reviewer set its approved quantity. The title's
 * right button returns RESULT_OK with "materialI" and "examineSum" and closes; the result is built
 * only from the edit box and the stored index, so the other fields are display only.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Sets the approved quantity of one material of an order under review. It shows the material
 * from the extras (name, imgUrl2, version, spec, unit, useSum) and returns "materialI" and the
 * edited "examineSum" to WlOrderDetailActivity.
 */
public class WlShenheAddActivity extends BaseTitelActivity {

    private EditText mExamineSum;
    /**
     * Index echoed back unchanged in the result; 0 when the extra is absent.
     */
    private int materialI = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_wl_shenhe_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("物料审核");
        setTitleRightName("确定");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        mExamineSum = (EditText) findViewById(R.id.ed_examineSum);
        titleRightFl.setOnClickListener(v -> {
            String sum = mExamineSum.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra("materialI", materialI);
            // After trim, an empty box returns 0 and " 12 " returns 12.
            intent.putExtra("examineSum", TextUtils.isEmpty(sum) ? 0 : Integer.parseInt(sum));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        materialI = intent.getIntExtra("materialI", 0);
        ((TextView) findViewById(R.id.tv_name)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_version)).setText(intent.getStringExtra("version"));
        ((TextView) findViewById(R.id.tv_spec)).setText(intent.getStringExtra("spec"));
        ((TextView) findViewById(R.id.tv_unit)).setText(intent.getStringExtra("unit"));
        ((TextView) findViewById(R.id.tv_useSum)).setText(intent.getIntExtra("useSum", 0) + "");
        // Prefills the box with the current value, "0" when the extra is missing; the + "" turns
        // the int into text, since setText with an int is taken as a resource id.
        mExamineSum.setText(intent.getIntExtra("examineSum", 0) + "");
        Glide.with(this).load(intent.getStringExtra("imgUrl2")).into((ImageView) findViewById(R.id.img_pho));
    }
}
