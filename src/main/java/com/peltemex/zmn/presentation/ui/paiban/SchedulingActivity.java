/*
 * Runs one department's monthly schedule through three presenters: one loads the people for
 * dateQuery, one loads the chosen person's days, and one switches a single shift on a single day.
 * The shared state lives in deptId, userId and dateQuery. Picking a month reloads the people, and
 * picking a person loads that person's days. Each successful update reloads the days, so the
 * screen shows the server's state.
 */
package com.peltemex.zmn.presentation.ui.paiban;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.paiban.SchedulingDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.paiban.SchedulingDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.paiban.SchedulingDoPresenter;
import com.peltemex.zmn.presentation.presenter.paiban.SchedulingDoPresenterImpl;
import com.peltemex.zmn.presentation.presenter.paiban.SchedulingPresenter;
import com.peltemex.zmn.presentation.presenter.paiban.SchedulingPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.paiban.Binder.PBRecycAdapter;
import com.peltemex.zmn.presentation.ui.paiban.Binder.PBUserDetailsDataAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 排班: the department's people (extra "dataId" is the department) for a month. Choosing a person
 * shows one row per day with the department's shifts; tapping a shift puts the person on it for
 * that day or takes the person off.
 */
public class SchedulingActivity extends BaseTitelActivity implements SchedulingPresenter.SchedulingView,
        SchedulingDetailsPresenter.SchedulingView, SchedulingDoPresenter.SchedulingDoView {

    private TextView tv_dateShow;
    private RecyclerView lv_user;
    private ListView lv_data;

    private PBRecycAdapter pbRecycAdapter;
    private PBUserDetailsDataAdapter pbUserDetailsDataAdapter;
    private List<TypeList> userList;
    private List<TaskRegisterList> dateList;
    private CustomMonthPicker customMonthPicker;

    private SchedulingPresenter schedulingPresenter;
    private SchedulingDetailsPresenter schedulingDetailsPresenter;
    private SchedulingDoPresenter schedulingDoPresenter;

    /**
     * Read from the "dataId" extra in setUpData; it stays 0 when the extra is missing.
     */
    private int deptId = 0;
    /**
     * 0 means no person is chosen yet, and in that case a new people list does not fetch any days.
     */
    private int userId = 0;
    /**
     * Replaced by the month the list response reports, and then by the picker; getDetails sends it
     * with userId.
     */
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_scheduling;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("排班");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        tv_dateShow = findViewById(R.id.tv_dateShow);
        lv_user = findViewById(R.id.lv_user);
        lv_data = findViewById(R.id.lv_data);
        lv_user.setLayoutManager(new LinearLayoutManager(this));

        userList = new ArrayList<>();
        pbRecycAdapter = new PBRecycAdapter(this, userList);
        lv_user.setAdapter(pbRecycAdapter);
        pbRecycAdapter.setonItemClickListener(new PBRecycAdapter.onItemClickListener() {
            @Override
            public void Choose(View v, int isChecked, int position) {
                // Single choice: every flag is cleared before the tapped person is marked, and the
                // whole range is redrawn so the previous mark disappears.
                for (TypeList user : userList) {
                    user.setIsChecked(0);
                }
                userList.get(position).setIsChecked(1);
                pbRecycAdapter.notifyItemRangeChanged(0, userList.size());
                userId = userList.get(position).getDataId();
                getDetails();
            }
        });

        dateList = new ArrayList<>();

        // Formatted once when the view is set up, so the picker always opens at the time the
        // screen was created.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customMonthPicker = new CustomMonthPicker(this, time -> {
            // The picker returns "yyyy-MM-dd HH:mm", and the first seven characters keep only the
            // "yyyy-MM" month part.
            dateQuery = time.substring(0, 7);
            getData();
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);
        findViewById(R.id.btn_time).setOnClickListener(v -> customMonthPicker.show(now));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("dataId", 0);
        schedulingPresenter = new SchedulingPresenterImpl(this, this);
        schedulingDetailsPresenter = new SchedulingDetailsPresenterImpl(this, this);
        schedulingDoPresenter = new SchedulingDoPresenterImpl(this, this);
        // The first load runs before any month is picked; the dateQuery in its response then
        // becomes the current month.
        getData();
    }

    // paiBanListQry(dateQuery, dataId, keyword, shiftId, isDown)
    private void getData() {
        schedulingPresenter.PaiBanListQry(dateQuery, deptId, "", 0, 0);
    }

    // userPaiBanDetails(dataId, dateQuery)
    private void getDetails() {
        schedulingDetailsPresenter.UserPaiBanDetails(userId, dateQuery);
    }

    /**
     * Both the month list and a person's days arrive here: the month list carries paibanList, a
     * person's days carry dateList.
     */
    @Override
    public void SchedulingSuccessInfo(BaseList model) {
        if (model.getPaibanList() != null) {
            // The server's month replaces dateQuery, so later detail requests use the same month
            // as the list on screen.
            dateQuery = model.getDateQuery();
            tv_dateShow.setText(model.getDateShow());
            userList.clear();
            userList.addAll(model.getPaibanList());
            for (TypeList user : userList) {
                // Marks again the person chosen before, so the selection survives reloading the
                // list for another month.
                user.setIsChecked(user.getDataId() == userId ? 1 : 0);
            }
            pbRecycAdapter.notifyDataSetChanged();
            // With a person already chosen, that person's days are fetched again for the new
            // month.
            if (userId != 0) {
                getDetails();
            }
        } else {
            // Any response without a people list is treated as a person's days; a missing dateList
            // leaves the day list empty.
            dateList.clear();
            if (model.getDateList() != null) {
                dateList.addAll(model.getDateList());
            }
            pbUserDetailsDataAdapter = new PBUserDetailsDataAdapter(this, dateList);
            // The type sent is the inverse of the tapped shift's isChecked: 1 gives 0, and any
            // other value gives 1. It goes with the chosen userId and the tapped row's date.
            pbUserDetailsDataAdapter.setoperClickListtener(new PBUserDetailsDataAdapter.OperClickListtener() {
                @Override
                public void Click(View v, int dataId, int isChecked, String date) {
                    // updatePaiBan(dataId, dateQuery, shiftId, type): type 1 puts the person on
                    // the shift, 0 takes the person off
                    schedulingDoPresenter.UpdatePaiBan(userId, date, dataId, isChecked == 1 ? 0 : 1);
                }
            });
            // A new adapter, with its listener, is built and set on each response.
            lv_data.setAdapter(pbUserDetailsDataAdapter);
        }
    }

    @Override
    public void SchedulingDoSuccessInfo(BaseList model) {
        // Reloads the person's days after each successful update, so the on and off states come
        // from the server rather than being flipped locally.
        getDetails();
    }
}
