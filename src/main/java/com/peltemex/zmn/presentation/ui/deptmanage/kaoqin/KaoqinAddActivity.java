/*
 * Loads a department's people for one day and shift through KaoqinUserListPresenter. Each person
 * is listed with a duration built from workSum11 hours and workSum12 minutes, and a tap changes
 * that duration with a 24-hour time picker. Save flattens every person's fields into parallel
 * delimited strings and passes them to KaoqinAddPresenter. The answer either closes the screen
 * with a toast or shows its message in a dialog. showList uses lv_data and mNoData from setUpView,
 * so the list can only be shown after setUpView has run.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.addapp.pickers.picker.TimePicker;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin.KaoqinAddPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin.KaoqinAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin.KaoqinUserListPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin.KaoqinUserListPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考勤管理-添加考勤: the people of department "dataId" on day "dateStr" in shift "shiftid" ("name"),
 * with their attendance. A person's row sets the registered hours; save sends every row.
 */
public class KaoqinAddActivity extends BaseTitelActivity implements KaoqinUserListPresenter.KaoqinUserView,
        KaoqinAddPresenter.KaoqinAddView {

    private ListView lv_data;
    private View mNoData;
    private KaoqinUserListPresenter kaoqinUserListPresenter;
    private KaoqinAddPresenter kaoqinAddPresenter;
    /**
     * Filled only by KaoqinUserSuccessInfo. The time picker edits the rows in place, and send
     * reads them in this order.
     */
    private List<KaoqinUserList> userList = new ArrayList<>();

    /**
     * From the "dataId" extra, 0 when absent. It is the first argument of both presenter calls.
     */
    private int deptId = 0;
    private String dateStr = "";
    private int shiftId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤");
        setTitleRightName("保存");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        titleRightFl.setOnClickListener(v -> send());
        lv_data = findViewById(R.id.lv_data);
        mNoData = findViewById(R.id.ly_no_data);
        lv_data.setOnItemClickListener((parent, view, position, id) -> chooseTime(userList.get(position)));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("dataId", 0);
        dateStr = intent.getStringExtra("dateStr");
        shiftId = intent.getIntExtra("shiftid", 0);
        ((TextView) findViewById(R.id.tv_dateShow)).setText(dateStr + "  " + intent.getStringExtra("name"));
        kaoqinUserListPresenter = new KaoqinUserListPresenterImpl(this, this);
        kaoqinAddPresenter = new KaoqinAddPresenterImpl(this, this);
        // kaoqinUserList(dataId, dateStr, shiftId, userIdStr)
        kaoqinUserListPresenter.KaoqinUserList(deptId, dateStr, shiftId, "");
    }

    /**
     * The picker starts at the person's current hours and minutes and is limited to 0:00 through
     * 23:59, so one entry holds at most 23 hours 59 minutes. A pick stores the new values on the
     * row and rebuilds the list.
     */
    private void chooseTime(KaoqinUserList user) {
        TimePicker picker = new TimePicker(this, TimePicker.HOUR_24);
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setSelectedItem(user.getWorkSum11(), user.getWorkSum12());
        picker.setOnTimePickListener((hour, minute) -> {
            // The picker hands hour and minute back as strings, so they are parsed to ints before
            // they are stored.
            user.setWorkSum11(Integer.parseInt(hour));
            user.setWorkSum12(Integer.parseInt(minute));
            showList();
        });
        picker.show();
    }

    /**
     * Builds a new SimpleAdapter from userList on every call, so a change to a row shows only
     * after showList runs. For example, workSum11 7 and workSum12 30 give "7小时30分钟". The no-data
     * view is shown only when the list is empty.
     */
    private void showList() {
        List<Map<String, Object>> maps = new ArrayList<>();
        for (KaoqinUserList user : userList) {
            Map<String, Object> map = new HashMap<>();
            map.put("realName", user.getRealName());
            map.put("chuqin", user.getWorkSum11() + "小时" + user.getWorkSum12() + "分钟");
            maps.add(map);
        }
        lv_data.setAdapter(new SimpleAdapter(this, maps, R.layout.item_kaoqin_add_user,
                new String[]{"realName", "chuqin"}, new int[]{R.id.tv_realName, R.id.tv_chuqin}));
        mNoData.setVisibility(userList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Formats one note entry. A null or empty note becomes the literal "null||", and any other
     * note gets "||" appended, so entries are split on "||" rather than on commas. For example,
     * "sick" followed by null gives "sick||null||".
     */
    private static String desc(String description) {
        return TextUtils.isEmpty(description) ? "null||" : description + "||";
    }

    /**
     * Every string holds one entry per person in the order of userIdStr: durations "hours:minutes,",
     * kinds "id,", notes "note||" ("null||" when empty), piece work "count,...|" and "id,...|",
     * late and early leave in minutes.
     */
    private void send() {
        // Every string grows by one entry per person in the same pass, so the n-th entry of each
        // string belongs to the n-th userId. With an empty list every string stays empty and the
        // request is still sent.
        String userIdStr = "", chuqinStr = "";
        String jiabanStr = "", jiabanIdStr = "", jiabanBzStr = "";
        String jiafangStr = "", jiafangIdStr = "", jiafangBzStr = "";
        String jiabieStr = "", jiabieIdStr = "", jiabieBzStr = "";
        String tiaoxiuStr = "", tiaoxiuIdStr = "", tiaoxiuBzStr = "";
        String dinggangStr = "", dinggangIdStr = "", dinggangBzStr = "";
        String jijianStr = "", jijianIdStr = "", jijianBzStr = "";
        String chidaoStr = "", kuanggongStr = "", kuanggongIdStr = "", kuanggongBzStr = "", zaotuiStr = "";
        for (KaoqinUserList u : userList) {
            userIdStr += u.getUserId() + ",";
            // For example, a person with 8 and 0 followed by one with 7 and 30 gives "8:0,7:30,".
            // Every entry ends with its separator, including the last.
            chuqinStr += u.getWorkSum11() + ":" + u.getWorkSum12() + ",";
            jiabanStr += u.getWorkSum21() + ":" + u.getWorkSum22() + ",";
            jiabanIdStr += u.getWorkTypeId2() + ",";
            jiabanBzStr += desc(u.getWorkDescription2());
            jiafangStr += u.getWorkSum71() + ":" + u.getWorkSum72() + ",";
            jiafangIdStr += u.getWorkTypeId7() + ",";
            jiafangBzStr += desc(u.getWorkDescription7());
            jiabieStr += u.getWorkSum31() + ":" + u.getWorkSum32() + ",";
            jiabieIdStr += u.getWorkTypeId3() + ",";
            jiabieBzStr += desc(u.getWorkDescription3());
            tiaoxiuStr += u.getWorkSum41() + ":" + u.getWorkSum42() + ",";
            tiaoxiuIdStr += u.getWorkTypeId4() + ",";
            tiaoxiuBzStr += desc(u.getWorkDescription4());
            dinggangStr += u.getWorkSum51() + ":" + u.getWorkSum52() + ",";
            dinggangIdStr += u.getWorkTypeId5() + ",";
            dinggangBzStr += desc(u.getWorkDescription5());
            // The counts and ids are built per person and closed with "|". For example, a person
            // with items (count 3, id 11) and (count 5, id 12) adds "3,5,|" and "11,12,|", and a
            // person with no list adds just "|". The values come from the row's jijianList, not
            // from its jijianStr or jijianIdStr.
            String counts = "", ids = "";
            if (u.getJijianList() != null) {
                for (int j = 0; j < u.getJijianList().size(); j++) {
                    counts += u.getJijianList().get(j).getCount() + ",";
                    ids += u.getJijianList().get(j).getDataId() + ",";
                }
            }
            jijianStr += counts + "|";
            jijianIdStr += ids + "|";
            jijianBzStr += desc(u.getWorkDescription6());
            // chidaoStr and zaotuiStr take one number per person, workSum8 and workSum10, rather
            // than an "hours:minutes" pair.
            chidaoStr += u.getWorkSum8() + ",";
            kuanggongStr += u.getWorkSum91() + ":" + u.getWorkSum92() + ",";
            kuanggongIdStr += u.getWorkTypeId9() + ",";
            kuanggongBzStr += desc(u.getWorkDescription9());
            zaotuiStr += u.getWorkSum10() + ",";
        }
        // The second argument is always 0 here. Every argument after shiftId is a String, so their
        // order must match AddKaoqinUser's parameters exactly; swapping two of them would still
        // compile.
        kaoqinAddPresenter.AddKaoqinUser(deptId, 0, dateStr, shiftId, userIdStr, chuqinStr,
                jiabanStr, jiabanIdStr, jiabanBzStr, jiafangStr, jiafangIdStr, jiafangBzStr,
                jiabieStr, jiabieIdStr, jiabieBzStr, tiaoxiuStr, tiaoxiuIdStr, tiaoxiuBzStr,
                dinggangStr, dinggangIdStr, dinggangBzStr, jijianStr, jijianIdStr, jijianBzStr,
                chidaoStr, kuanggongStr, kuanggongIdStr, kuanggongBzStr, zaotuiStr);
    }

    @Override
    public void KaoqinUserSuccessInfo(BaseList baseList) {
        // The list is replaced rather than appended to, so a repeated answer does not duplicate
        // rows; a null user list leaves it empty.
        userList.clear();
        if (baseList.getUserList() != null) {
            userList.addAll(baseList.getUserList());
        }
        showList();
    }

    @Override
    public void KaoqinAddSuccessInfo(BaseList baseList) {
        // A null or empty msg counts as success and closes the screen. Any message is shown in a
        // dialog, and the screen stays open with its rows unchanged.
        if (TextUtils.isEmpty(baseList.getMsg())) {
            ToastUtil.showToast(this, "考勤数据提交成功", "");
            finish();
        } else {
            final SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle(baseList.getMsg());
            selfDialog.setMessage("");
            // The dialog's only button just dismisses it.
            selfDialog.setYesOnclickListener("确定", selfDialog::dismiss);
            selfDialog.show();
        }
    }
}
