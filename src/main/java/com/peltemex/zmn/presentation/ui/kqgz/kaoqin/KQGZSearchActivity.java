/*
 * Collects search filters and hands them back to the caller in one result. setUpView creates empty
 * lists, their adapters and the month picker; setUpData reads the extras, shows or hides each
 * section and fills the same lists in place, clearing any choice flags that came in. The chosen
 * values are held in the shift flags, signType and signStr, roleIdStr and roleNameStr, and
 * dateQuery until confirm copies them into the result, along with the keyword and department text.
 * Every exit goes through finish, which plays the bottom_out animation.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.ui.KQ.KQRoleActivity;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZShiftRecycAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZSignRecycAdapter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Search filters of the attendance and wage lists. What is shown follows the caller's extras:
 * shifts ("shiftList", several can be chosen), sign states ("signList", one), roles ("roleList",
 * isSearch 7), a month (isSearch 5 and 6) and a department name (isSearch 6); the keyword box is
 * shown except for isSearch 5. Confirm returns the filters with isShow 1, cancel and back return
 * isShow 0, both under result code 22.
 */
public class KQGZSearchActivity extends BaseTitelActivity {

    @BindView(R.id.ly_keyword)
    LinearLayout ly_keyword;
    @BindView(R.id.search_ed_keyword)
    ClearEditText search_ed_keyword;
    @BindView(R.id.ly_shift)
    LinearLayout ly_shift;
    @BindView(R.id.ry_shift)
    ScrollRecyclerView ry_shift;
    @BindView(R.id.ly_sign)
    LinearLayout ly_sign;
    @BindView(R.id.ry_sign)
    ScrollRecyclerView ry_sign;
    @BindView(R.id.ly_role)
    LinearLayout ly_role;
    @BindView(R.id.tv_role)
    TextView tv_role;
    @BindView(R.id.ly_date)
    LinearLayout ly_date;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ly_dept)
    LinearLayout ly_dept;
    @BindView(R.id.ed_dept)
    EditText ed_dept;

    /**
     * 22 is sent back as the result code for both confirm and cancel; 33 is the request code of
     * the role picker, checked in onActivityResult.
     */
    private int RequestCode = 22;
    private int RequestCode1 = 33;

    /**
     * Chooses which fixed sections show; a missing extra gives 0, which shows only the keyword box
     * besides any shift or sign lists.
     */
    private int isSearch = 0;
    private List<TypeList> shiftList;
    private List<DataList> signList;
    private List<JobStatusList> roleList;
    private KQGZShiftRecycAdapter shiftRecycAdapter;
    private KQGZSignRecycAdapter signRecycAdapter;
    private CustomMonthPicker customMonthPicker;

    /**
     * These defaults are returned when the user never picks: empty strings and sign type 0.
     */
    private String dateQuery = "";
    private int signType = 0;
    private String signStr = "";
    private String roleIdStr = "";
    private String roleNameStr = "";

    @Override
    public void finish() {
        // Runs the exit animation on every close, since cancel, confirm and back all end in
        // finish.
        super.finish();
        overridePendingTransition(0, R.anim.bottom_out);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure, R.id.tv_role, R.id.tv_date})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                initGo();
                break;
            case R.id.btn_sure:
                // Chosen shifts are joined in list order, ids with commas and names with
                // semicolons; for chosen shifts 4 named A and 7 named B the result is "4,7" and
                // "A;B", and with none chosen both stay empty.
                String shiftIds = "";
                String shiftIdStr = "";
                for (int i = 0; i < shiftList.size(); i++) {
                    if (shiftList.get(i).isChoose()) {
                        if (!TextUtils.isEmpty(shiftIds)) {
                            shiftIds += ",";
                            shiftIdStr += ";";
                        }
                        shiftIds += shiftList.get(i).getDataId();
                        shiftIdStr += shiftList.get(i).getName();
                    }
                }
                Intent intent = new Intent();
                // Every filter is sent even when its section is hidden, holding its default or
                // whatever was entered; keyword and department text are trimmed.
                intent.putExtra("keyword", search_ed_keyword.getText().toString().trim());
                intent.putExtra("shiftIds", shiftIds);
                intent.putExtra("shiftIdStr", shiftIdStr);
                intent.putExtra("signType", signType);
                intent.putExtra("signStr", signStr);
                intent.putExtra("roleIdStr", roleIdStr);
                intent.putExtra("roleNameStr", roleNameStr);
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("deptName", ed_dept.getText().toString().trim());
                intent.putExtra("isShow", 1);
                setResult(RequestCode, intent);
                finish();
                break;
            case R.id.tv_role:
                Intent intentRole = new Intent(this, KQRoleActivity.class);
                // Hands over the role list received from the caller; the picked roles come back in
                // onActivityResult.
                intentRole.putExtra("roleList", (Serializable) roleList);
                startActivityForResult(intentRole, RequestCode1);
                break;
            case R.id.tv_date:
                // The picker opens at the current time, inside the range set in setUpView.
                customMonthPicker.show(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
                break;
        }
    }

    /**
     * Cancel sends only isShow 0 and no filters.
     */
    private void initGo() {
        Intent intent = new Intent();
        intent.putExtra("isShow", 0);
        setResult(RequestCode, intent);
        finish();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(true);
        showTitleLeft(true);
        setTitleContent("搜索");
        // The back arrow cancels in the same way as the cancel button.
        titleLeftFl.setOnClickListener(v -> initGo());

        shiftList = new ArrayList<>();
        signList = new ArrayList<>();
        roleList = new ArrayList<>();
        // The adapters are built on these empty lists; setUpData fills the same instances, so the
        // lists must not be reassigned.
        shiftRecycAdapter = new KQGZShiftRecycAdapter(this, shiftList);
        signRecycAdapter = new KQGZSignRecycAdapter(this, signList);
        FlexboxLayoutManager shiftManager = new FlexboxLayoutManager(this);
        shiftManager.setFlexWrap(FlexWrap.WRAP);
        ry_shift.setLayoutManager(shiftManager);
        FlexboxLayoutManager signManager = new FlexboxLayoutManager(this);
        signManager.setFlexWrap(FlexWrap.WRAP);
        ry_sign.setLayoutManager(signManager);

        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters, the yyyy-MM part of the picked time, which is
                // also the value confirm returns.
                dateQuery = time.substring(0, 7);
                tv_date.setText(dateQuery);
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        isSearch = intent.getIntExtra("isSearch", 0);
        List<TypeList> shiftItem = (List<TypeList>) intent.getSerializableExtra("shiftList");
        List<DataList> signItem = (List<DataList>) intent.getSerializableExtra("signList");
        List<JobStatusList> roleItem = (List<JobStatusList>) intent.getSerializableExtra("roleList");

        // For example, isSearch 6 shows keyword, month and department, 5 shows only the month, 7
        // shows keyword and role, and any other value shows just the keyword.
        ly_keyword.setVisibility(isSearch == 5 ? View.GONE : View.VISIBLE);
        ly_date.setVisibility(isSearch == 5 || isSearch == 6 ? View.VISIBLE : View.GONE);
        ly_dept.setVisibility(isSearch == 6 ? View.VISIBLE : View.GONE);
        ly_role.setVisibility(isSearch == 7 ? View.VISIBLE : View.GONE);

        // A section appears only when its list has items; incoming choice flags are cleared so
        // nothing starts chosen, and the adapter is attached only in that case.
        if (shiftItem != null && shiftItem.size() > 0) {
            ly_shift.setVisibility(View.VISIBLE);
            shiftList.addAll(shiftItem);
            for (int i = 0; i < shiftList.size(); i++) {
                shiftList.get(i).setChoose(false);
            }
            ry_shift.setAdapter(shiftRecycAdapter);
            shiftRecycAdapter.notifyItemRangeChanged(0, shiftList.size());
        } else {
            ly_shift.setVisibility(View.GONE);
        }
        if (signItem != null && signItem.size() > 0) {
            ly_sign.setVisibility(View.VISIBLE);
            signList.addAll(signItem);
            for (int i = 0; i < signList.size(); i++) {
                signList.get(i).setChoose(false);
            }
            ry_sign.setAdapter(signRecycAdapter);
            signRecycAdapter.notifyItemRangeChanged(0, signList.size());
        } else {
            ly_sign.setVisibility(View.GONE);
        }
        // Without a role list, the role picker is opened with an empty one.
        if (roleItem != null) {
            roleList.addAll(roleItem);
        }

        shiftRecycAdapter.setonItemClickListener(new KQGZShiftRecycAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(View view, int dataId) {
                // Shifts toggle independently of each other, matched by dataId.
                for (int i = 0; i < shiftList.size(); i++) {
                    if (shiftList.get(i).getDataId() == dataId) {
                        shiftList.get(i).setChoose(!shiftList.get(i).isChoose());
                    }
                }
                shiftRecycAdapter.notifyItemRangeChanged(0, shiftList.size());
            }
        });
        signRecycAdapter.setonItemClickListener(new KQGZSignRecycAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(View v, int id, String name) {
                // One sign state at a time: the tapped one is chosen and the others cleared.
                signType = id;
                signStr = name;
                for (int i = 0; i < signList.size(); i++) {
                    // Tapping the already chosen state leaves it chosen, so a sign state can be
                    // changed but not cleared.
                    signList.get(i).setChoose(signList.get(i).getDataId() == id);
                }
                signRecycAdapter.notifyItemRangeChanged(0, signList.size());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as data is present; the role strings are rebuilt
        // from scratch out of the returned roleItem list and joined like the shifts, commas for
        // ids and semicolons for names.
        if (requestCode == RequestCode1 && data != null) {
            List<JobStatusList> roleItem = (List<JobStatusList>) data.getSerializableExtra("roleItem");
            roleIdStr = "";
            roleNameStr = "";
            for (int i = 0; i < roleItem.size(); i++) {
                if (roleItem.get(i).isChoose()) {
                    if (!TextUtils.isEmpty(roleIdStr)) {
                        roleIdStr += ",";
                        roleNameStr += ";";
                    }
                    roleIdStr += roleItem.get(i).getDataId();
                    roleNameStr += roleItem.get(i).getName();
                }
            }
            // The label shows the joined names and is empty when no role is chosen.
            tv_role.setText(roleNameStr);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back reports a cancel like the back arrow; initGo already finishes the activity, so the
        // event is not passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initGo();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_search;
    }
}
