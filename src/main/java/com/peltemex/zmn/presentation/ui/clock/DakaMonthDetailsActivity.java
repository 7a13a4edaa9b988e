/*
 * Activity that loads the month's punches through ClockListPresenter into clockList and lists
 * them, then lets the user pick one and send a missed-punch request through BukaAddPresenter.
 * clockList and chosen tie the two steps together. A row tap stores the tapped ClockList in chosen
 * and reveals the ly_buka form, and btn_buka sends chosen's id and time with the typed reason.
 * recordAdapter is static and package-visible so that ClockActivity formats its rows the same way.
 */
package com.peltemex.zmn.presentation.ui.clock;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ClockList;
import com.peltemex.zmn.presentation.presenter.clock.BukaAddPresenter;
import com.peltemex.zmn.presentation.presenter.clock.BukaAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.clock.ClockListPresenter;
import com.peltemex.zmn.presentation.presenter.clock.ClockListPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * My punch record of the month in the "dateQuery" extra (userClockList; from ClockActivity and
 * message type 5). Tapping a punch opens the missed-punch request (补卡, userClockBukaAdd) for
 * its time, with the reason typed below.
 */
public class DakaMonthDetailsActivity extends BaseTitelActivity implements ClockListPresenter.ClockListView,
        BukaAddPresenter.BukaAddView {

    private String dateQuery = "";
    private ListView mRecord;
    private View mLyBuka;
    private TextView mBukaTime;
    private EditText mBukaDesc;
    private List<ClockList> clockList = new ArrayList<>();
    /**
     * Set by a row tap and null until then.
     */
    private ClockList chosen;
    private ClockListPresenter clockListPresenter;
    private BukaAddPresenter bukaAddPresenter;

    /** One row per punch: its kind, time and state. */
    static SimpleAdapter recordAdapter(Context context, List<ClockList> clockList) {
        // A null list gives an adapter with no rows.
        List<Map<String, Object>> rows = new ArrayList<>();
        if (clockList != null) {
            for (ClockList item : clockList) {
                Map<String, Object> map = new HashMap<>();
                // All three parts share the single "view1" key, bound to tv_view, so each punch
                // shows as one line of text.
                map.put("view1", item.getTypeName() + " " + item.getRegtime() + " " + item.getStatusStr());
                rows.add(map);
            }
        }
        return new SimpleAdapter(context, rows, R.layout.pop_list_item, new String[]{"view1"}, new int[]{R.id.tv_view});
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_daka_month;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("打卡记录");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        mRecord = (ListView) findViewById(R.id.lv_record);
        mLyBuka = findViewById(R.id.ly_buka);
        mBukaTime = (TextView) findViewById(R.id.tv_buka_time);
        mBukaDesc = (EditText) findViewById(R.id.ed_buka_desc);
        mRecord.setOnItemClickListener((parent, view, position, id) -> {
            // Positions match clockList because the adapter is built from that same list, in the
            // same order.
            chosen = clockList.get(position);
            mBukaTime.setText(chosen.getTypeName() + " " + chosen.getRegtime());
            mLyBuka.setVisibility(View.VISIBLE);
        });
        findViewById(R.id.btn_buka).setOnClickListener(v -> {
            // A reason is required; an empty or blank one stops the request and shows a toast.
            if (TextUtils.isEmpty(mBukaDesc.getText().toString().trim())) {
                ToastUtil.showToast(this, "请输入补卡理由", "");
                return;
            }
            // Sends the picked punch's id and time together with the trimmed reason.
            bukaAddPresenter.UserClockBukaAdd(chosen.getDataId(), 0, chosen.getRegtime(),
                    mBukaDesc.getText().toString().trim());
        });
    }

    @Override
    protected void setUpData() {
        // Without the extra, dateQuery stays empty and that empty string is sent as the month.
        if (getIntent().getStringExtra("dateQuery") != null) {
            dateQuery = getIntent().getStringExtra("dateQuery");
        }
        clockListPresenter = new ClockListPresenterImpl(this, this);
        bukaAddPresenter = new BukaAddPresenterImpl(this, this);
        clockListPresenter.UserClockList(dateQuery);
    }

    @Override
    public void ClockListSuccess(BaseList list) {
        // Cleared and refilled in place, so the row-tap handler and the adapter read the same
        // data.
        clockList.clear();
        if (list.getClockList() != null) {
            clockList.addAll(list.getClockList());
        }
        mRecord.setAdapter(recordAdapter(this, clockList));
    }

    @Override
    public void BukaAddSuccess(BaseList list) {
        ToastUtil.showToast(this, "操作成功", "");
        mBukaDesc.setText("");
        // The form hides again, but chosen keeps its old value until the next row tap.
        mLyBuka.setVisibility(View.GONE);
    }
}
