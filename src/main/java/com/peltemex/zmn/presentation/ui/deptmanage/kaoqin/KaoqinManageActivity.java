/*
 * Loads a department's people and shifts for a month through KaoqinListPresenter and shows the
 * people by name. The query runs on every onResume and after a month is picked. Each answer sets
 * dateQuery, the header text, the shift list and the people list, so later queries and taps use
 * the month from the answer. Tapping a person opens that person's month detail; the title's right
 * button picks a day, then a shift, and opens the add screen for them.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.addapp.pickers.picker.SinglePicker;

import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.KaoqinUserList;
import com.peltemex.zmn.model.ShiftList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin.KaoqinListPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin.KaoqinListPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 考勤: the people of department "dataId" with their attendance for a month. A person opens the
 * person's month detail; the title's right button adds attendance for a chosen day and shift.
 */
public class KaoqinManageActivity extends BaseTitelActivity implements KaoqinListPresenter.KaoqinListView {

    private TextView tv_dateShow;
    private ListView lv_data;
    private View mNoData;
    private CustomMonthPicker customMonthPicker;
    private CustomDatePicker customDatePicker;
    private KaoqinListPresenter kaoqinListPresenter;
    private List<KaoqinUserList> userList = new ArrayList<>();
    /**
     * Shifts from the latest answer. chooseShift offers them by name and does nothing while this
     * list is empty.
     */
    private List<TypeList> shiftList = new ArrayList<>();

    private int deptId = 0;
    /**
     * The month sent with the query. It is empty on the first query, and each answer replaces it
     * with its own dateQuery.
     */
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqin_manage;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤");
        setTitleRightName("新增");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        tv_dateShow = findViewById(R.id.tv_dateShow);
        lv_data = findViewById(R.id.lv_data);
        mNoData = findViewById(R.id.ly_no_data);

        // Captured once in setUpView, so both pickers open at the time the screen was created, not
        // at the month shown or the current moment.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customMonthPicker = new CustomMonthPicker(this, time -> {
            // For a time in the picker's "yyyy-MM-dd HH:mm" form, the first seven characters are
            // the "yyyy-MM" month sent to the query.
            dateQuery = time.substring(0, 7);
            getData();
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);
        tv_dateShow.setOnClickListener(v -> customMonthPicker.show(now));

        // Only the first ten characters, the "yyyy-MM-dd" day, are passed on to the shift choice.
        customDatePicker = new CustomDatePicker(this, time -> chooseShift(time.substring(0, 10)),
                "2010-01-01 00:00", "2100-12-31 23:59", "日期选择");
        customDatePicker.showSpecificTime(false);
        titleRightFl.setOnClickListener(v -> customDatePicker.show(now));

        // userList is the list the adapter was built from, so position picks the same person.
        // dateQuery at tap time holds the month from the latest answer.
        lv_data.setOnItemClickListener((parent, view, position, id) ->
                UIHelper.showKaoqinMonthDetial(this, deptId, dateQuery, userList.get(position).getUserId()));
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("dataId", 0);
        kaoqinListPresenter = new KaoqinListPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        // Queries each time the screen returns, so attendance added on the add screen shows once
        // that screen finishes.
        super.onResume();
        getData();
    }

    // kaoqinListQry(dataId, dateQuery)
    private void getData() {
        kaoqinListPresenter.KaoqinListQry(deptId, dateQuery);
    }

    /**
     * After the day, the shift: the department's shifts of the latest answer.
     */
    private void chooseShift(String dateStr) {
        // Without shifts from an answer, the day pick ends with nothing opened.
        if (shiftList.size() == 0) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (TypeList shift : shiftList) {
            names.add(shift.getName());
        }
        SinglePicker<String> picker = new SinglePicker<>(this, names);
        // The add screen gets an empty shift list, the picked shift's dataId and the picked name.
        // index points into shiftList because names was built from it in the same order.
        picker.setOnItemPickListener((index, name) ->
                UIHelper.showKaoqinAdd(this, deptId, dateStr, new ArrayList<ShiftList>(), shiftList.get(index).getDataId(), name));
        picker.show();
    }

    @Override
    public void KaoqinListSuccessInfo(BaseList baseList) {
        // The answer decides the month kept for later queries and taps.
        dateQuery = baseList.getDateQuery();
        tv_dateShow.setText(baseList.getDateShow());
        shiftList.clear();
        if (baseList.getShiftList() != null) {
            shiftList.addAll(baseList.getShiftList());
        }
        userList.clear();
        if (baseList.getUserList() != null) {
            userList.addAll(baseList.getUserList());
        }
        List<Map<String, Object>> maps = new ArrayList<>();
        for (KaoqinUserList user : userList) {
            Map<String, Object> map = new HashMap<>();
            map.put("realName", user.getRealName());
            maps.add(map);
        }
        // Built again from userList on each answer, one kq_text_item row per person.
        lv_data.setAdapter(new SimpleAdapter(this, maps, R.layout.kq_text_item, new String[]{"realName"}, new int[]{R.id.tv_name}));
        mNoData.setVisibility(userList.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
