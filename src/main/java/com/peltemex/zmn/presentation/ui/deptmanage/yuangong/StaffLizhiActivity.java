/*
 * Collects one person's resignation and posts it through StaffQuitPresenter.userQuitAdd. setUpData
 * reads the person record and flags from the intent. The two pickers fill leaveId and blackId from
 * the record's lists, the blacklist switch flips isAddBlacklist, and LinePathView collects a
 * signature. submit() checks required fields only when isMust17 is 1, writes the signature to a
 * file when one was drawn and sends everything; on success the screen shows a toast and closes.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffQuitPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffQuitPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import cn.addapp.pickers.picker.SinglePicker;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Resignation (离职) of staff "userId", with the staff record "baseItem" and the flags "isShow16",
 * "isMust17": the reason (the record's quitStatusList), the date, a description, the leaver's
 * signature and, optionally, the blacklist with its reason (the record's blackList), sent with
 * userQuitAdd. With isMust17 at 1 the reason, the date and the description must be given.
 */
public class StaffLizhiActivity extends BaseTitelActivity implements StaffQuitPresenter.StaffQuitView {

    private TextView tv_leaveType;
    private TextView tv_leaveDate;
    private EditText ed_desc;
    private ImageView img_choose_status;
    private TextView tv_blackType;
    private LinePathView mPathView;
    private CustomDatePicker customDatePicker;
    private StaffQuitPresenter staffQuitPresenter;

    /**
     * Person record passed as "baseItem"; the name label and both pickers read it, so callers must
     * put it in the intent.
     */
    private BaseList baseItem;
    private int userId = 0;
    private int isShow16 = 0;   // 员工编号是否显示
    private int isMust17 = 0;   // 离职原因、时间、说明是否必填
    /**
     * dataId of the picked reason; 0 means none picked, which submit() treats as missing.
     */
    private int leaveId = 0;
    private int isAddBlacklist = 0;
    /**
     * dataId of the picked blacklist reason; sent only while isAddBlacklist is 1.
     */
    private int blackId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_lizhi;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("离职");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        tv_leaveType = findViewById(R.id.tv_leaveType);
        tv_leaveDate = findViewById(R.id.tv_leaveDate);
        ed_desc = findViewById(R.id.ed_desc);
        img_choose_status = findViewById(R.id.img_choose_status);
        tv_blackType = findViewById(R.id.tv_blackType);
        mPathView = findViewById(R.id.mPathView);

        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // Keeps the first ten characters of the picked time as the leave date shown and later
        // sent.
        customDatePicker = new CustomDatePicker(this, time -> tv_leaveDate.setText(time.substring(0, 10)),
                "2010-01-01 00:00", "2100-12-31 23:59", "离职时间");
        customDatePicker.showSpecificTime(false);
        tv_leaveDate.setOnClickListener(v -> customDatePicker.show(now));
        // Both labels open the same picker; the flag tells choose() which id to fill.
        tv_leaveType.setOnClickListener(v -> choose(baseItem.getQuitStatusList(), tv_leaveType, false));
        tv_blackType.setOnClickListener(v -> choose(baseItem.getBlackList(), tv_blackType, true));
        findViewById(R.id.btn_choose).setOnClickListener(v -> {
            // Toggles between 0 and 1 and keeps the icon and the visibility of the blacklist
            // reason in step with it.
            isAddBlacklist = isAddBlacklist == 1 ? 0 : 1;
            img_choose_status.setImageResource(isAddBlacklist == 1 ? R.mipmap.xz : R.mipmap.wxz);
            tv_blackType.setVisibility(isAddBlacklist == 1 ? View.VISIBLE : View.GONE);
        });
        findViewById(R.id.btn_restart).setOnClickListener(v -> mPathView.clear());
        findViewById(R.id.btn_staff_save).setOnClickListener(v -> submit());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        baseItem = (BaseList) intent.getSerializableExtra("baseItem");
        userId = intent.getIntExtra("userId", 0);
        isShow16 = intent.getIntExtra("isShow16", 0);
        isMust17 = intent.getIntExtra("isMust17", 0);
        // Matches the starting isAddBlacklist of 0.
        img_choose_status.setImageResource(R.mipmap.wxz);
        ((TextView) findViewById(R.id.tv_realName)).setText(baseItem.getRealName());
        staffQuitPresenter = new StaffQuitPresenterImpl(this, this);
    }

    private void choose(List<JobStatusList> list, TextView view, boolean black) {
        // An absent or empty list opens no picker and leaves the id unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (JobStatusList item : list) {
            names.add(item.getName());
        }
        SinglePicker<String> picker = new SinglePicker<>(this, names);
        // names is built in the order of list, so the picked index maps straight back to its
        // JobStatusList.
        picker.setOnItemPickListener((index, name) -> {
            view.setText(name);
            if (black) {
                blackId = list.get(index).getDataId();
            } else {
                leaveId = list.get(index).getDataId();
            }
        });
        picker.show();
    }

    // userQuitAdd(userId, leaveId, leaveDescription, leaveDate, quitSign, isAddBlacklist, blackId, map)
    private void submit() {
        // With isMust17 at 0 every check is skipped, and an empty reason, date or description is
        // sent as it is; leaveId 0 stands for no reason picked.
        if (leaveId == 0 && isMust17 == 1) {
            ToastUtil.showToast(this, "请选择离职原因!", "");
            return;
        } else if (TextUtils.isEmpty(tv_leaveDate.getText().toString().trim()) && isMust17 == 1) {
            ToastUtil.showToast(this, "请选择离职时间!", "");
            return;
        } else if (TextUtils.isEmpty(ed_desc.getText().toString().trim()) && isMust17 == 1) {
            ToastUtil.showToast(this, "请输入离职说明!", "");
            return;
        }
        MultipartBody.Part sign = null;
        Map<String, RequestBody> map = new HashMap<>();
        // A file is written only when the pad was drawn on, and it is named by the current time
        // down to the second.
        if (mPathView.getTouched()) {
            String pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                    + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
            try {
                mPathView.save(pathName, true, 10);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToast(this, "签名保存失败!", "");
                return;
            }
            File file = new File(pathName);
            // Sent as the quitSign form part, under the file's name.
            sign = MultipartBody.Part.createFormData("quitSign", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        } else {
            // a multipart request needs one part: the empty one the other screens send
            map.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        }
        staffQuitPresenter.userQuitAdd(userId, leaveId, ed_desc.getText().toString().trim(),
                tv_leaveDate.getText().toString(), sign, isAddBlacklist, isAddBlacklist == 1 ? blackId : 0, map);
    }

    @Override
    public void StaffQuitSuccessInfo(BaseList baseList) {
        // The screen closes only after the server has accepted the resignation.
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
