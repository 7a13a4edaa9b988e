/*
 * Activity bound with ButterKnife whose two panes share one presenter. onResume asks for the org
 * units and the department list, and the two callbacks fill lv_data and lv_data2. The org-unit
 * callback keeps its result in deptList, which both backs the tree adapter and is passed to
 * JiaGouAddActivity when a unit is added. Every edit of the search field repeats the department
 * query with the trimmed keyword, so the count and the list follow the typed text.
 */
package com.peltemex.zmn.presentation.ui.bumen;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.bumen.B700001Presenter;
import com.peltemex.zmn.presentation.presenter.bumen.B700001PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.bumen.Binder.BMJGChooseAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Organisation structure (组织架构) with two parts, switched by btn_1 and btn_2: the org units
 * (lv_data, departmentListQry type 1), where btn_add_1 adds a unit on JiaGouAddActivity, and the
 * departments (lv_data2, departmentByIdListQry), searched by the keyword.
 */
public class BuMenActivity extends BaseTitelActivity implements B700001Presenter.B700001View {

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

    private B700001Presenter b700001Presenter;
    /**
     * Filled only by DepartmentListSuccessInfo, so it is empty until the first response, and that
     * empty list is what JiaGouAddActivity receives if add is tapped first.
     */
    private List<DataList> deptList = new ArrayList<>();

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
                // The cast holds because deptList is always the ArrayList created in its field
                // declaration, and ArrayList is Serializable.
                intent.putExtra("dataTest", (Serializable) deptList);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Part 1 or 2 shows its pane and underline. The other pane becomes GONE but its underline only
     * INVISIBLE, so the tab row keeps its size. Any other value hides both panes.
     */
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
        // The screen starts on the org-unit pane.
        showPart(1);
    }

    @Override
    protected void setUpData() {
        b700001Presenter = new B700001PresenterImpl(this, this);
        mEdKeyord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every keystroke, sending one request per change with the same 0
                // arguments as onResume.
                b700001Presenter.DepartmentByIdListQry(0, mEdKeyord.getText().toString().trim(), 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a unit added on JiaGouAddActivity shows.
        b700001Presenter.DepartmentListQry(1, 0, "", 0);
        // The current keyword is repeated so that returning to the screen keeps the department
        // list filtered.
        b700001Presenter.DepartmentByIdListQry(0, mEdKeyord.getText().toString().trim(), 0);
    }

    @Override
    public void DepartmentListSuccessInfo(BaseList baseList) {
        // Cleared and refilled in place, so the list object held by the adapter and handed to
        // JiaGouAddActivity stays the same; a null result leaves it empty.
        deptList.clear();
        if (baseList.getDataList() != null) {
            deptList.addAll(baseList.getDataList());
        }
        // A new adapter per response rebuilds the tree, taking expansion states from the fresh
        // nodes.
        lv_data.setAdapter(new BMJGChooseAdapter(this, deptList));
    }

    @Override
    public void DepartmentByIdListSuccessInfo(BaseList baseList) {
        List<String> names = new ArrayList<>();
        if (baseList.getDataList() != null) {
            for (DataList item : baseList.getDataList()) {
                names.add(item.getName());
            }
        }
        // Counts the names shown; for example, three matches read "共3个部门".
        tv_deptSum.setText("共" + names.size() + "个部门");
        lv_data2.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
