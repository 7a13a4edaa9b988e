package com.peltemex.zmn.presentation.ui.bumen;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Organisation structure (组织架构) with two parts, switched by btn_1 and btn_2: the org units
 * (lv_data), where btn_add_1 adds a unit on JiaGouAddActivity, and the departments (lv_data2).
 */
public class BuMenActivity extends BaseTitelActivity {

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.bg_1)
    View bg_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.bg_2)
    View bg_2;
    @BindView(R.id.ly_part_1)
    LinearLayout ly_part_1;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_part_2)
    LinearLayout ly_part_2;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_deptSum)
    TextView tv_deptSum;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mEdKeyord;
    @BindView(R.id.lv_data2)
    ListView lv_data2;

    @OnClick({R.id.btn_1, R.id.btn_2, R.id.btn_add_1, R.id.btn_status})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_1:
                showPart(1);
                break;
            case R.id.btn_2:
                showPart(2);
                break;
            case R.id.btn_add_1:   // 新增架构
                Intent intent = new Intent(this, JiaGouAddActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void showPart(int part) {
        ly_part_1.setVisibility(part == 1 ? View.VISIBLE : View.GONE);
        bg_1.setVisibility(part == 1 ? View.VISIBLE : View.INVISIBLE);
        ly_part_2.setVisibility(part == 2 ? View.VISIBLE : View.GONE);
        bg_2.setVisibility(part == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bumen;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("组织架构");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        showPart(1);
    }

    @Override
    protected void setUpData() {
    }
}
