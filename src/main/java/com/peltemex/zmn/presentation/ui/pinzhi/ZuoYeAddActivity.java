/*
 * Collects a new plan item: a name, a planned count, optional start and end days and a
 * description. It submits the item through ZuoYeAddPresenter for the deptId passed in. The count
 * is picked from a bottom popup listing 1 to 100, which dims the window while open. Both days come
 * from one shared date picker, and IsTime decides which field it fills. setUpView builds the popup
 * and setUpData builds the picker from the dateNow and maxDay extras. A successful add shows a
 * toast and closes the screen.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.Diy.DateUtil;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.pinzhi.ZuoYeAddPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.ZuoYeAddPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ZuoYeAddActivity extends BaseTitelActivity implements ZuoYeAddPresenter.ZuoYeAddView {

    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.btn_time_start)
    TextView btn_time_start;
    @BindView(R.id.btn_time_end)
    TextView btn_time_end;
    @BindView(R.id.ed_desc)
    EditText ed_desc;

    private ZuoYeAddPresenter addPresenter;

    private int deptId = 0;
    private String dateNow = "";
    private int maxDay = 0;

    //弹窗
    private PopupWindow QpopWindow;
    private int screenHeight;//屏幕高度
    private int screenWidth;//屏幕宽度
    private View QpopView = null;
    private List<Map<String, Object>> QpopmMaps;
    private SimpleAdapter QpopAdapter;
    private ListView4ScrollView QpopListView;
    private Button confirmButton;
    private Button QcancelButton;
    @BindView(R.id.main_ry)
    RelativeLayout main_ry;

    //时间选择器
    private CustomDatePicker customDatePickerJoinDate;
    private String now;
    /**
     * Target of the next picked date: 1 for the start field, 2 for the end field. It is set by
     * whichever button opened the picker.
     */
    private int IsTime =1;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.pinzhi_zuoye_add;
    }

    @OnClick({R.id.tv_sum, R.id.btn_time_start, R.id.btn_time_end, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sum:
                setPop();
                break;
            case R.id.btn_time_start:
                // Both buttons open the same picker preset to the current minute, so only IsTime
                // tells handle which field to fill.
                IsTime = 1;
                customDatePickerJoinDate.show(now);
                break;
            case R.id.btn_time_end:
                IsTime = 2;
                customDatePickerJoinDate.show(now);
                break;
            case R.id.btn_save:
                submit();
                break;
        }
    }

    /**
     * Only name and count are required; start, end and description may be empty and are sent as
     * trimmed strings. The count is text such as "5", taken from the popup.
     */
    private boolean submit() {
        String name = ed_name.getText().toString().trim();
        String sum = tv_sum.getText().toString().trim();
        String start = btn_time_start.getText().toString().trim();
        String end = btn_time_end.getText().toString().trim();
        String desc = ed_desc.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.showToast(this, "请输入事项名称", "");
            return false;
        }
        if (sum.isEmpty()) {
            ToastUtil.showToast(this, "请选择计划次数", "");
            return false;
        }

        addPresenter.ZuoYeAdd(deptId, name, sum, start, end, desc);
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("新增计划");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });

        // The screen size must be read before setPopData, which sizes the popup from it. setPOPD
        // must also run first, because setPopData uses QpopView and QpopListView.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        setPOPD();
        setPopData();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        dateNow = intent.getStringExtra("dateNow");
        maxDay = intent.getIntExtra("maxDay",0);
        addPresenter = new ZuoYeAddPresenterImpl(this, this);

        // Only presets the picker when it opens; the selectable range comes from dateNow and
        // maxDay.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());//当前时间

        initDatePicker();
    }

    private void setPopData() {
        QpopmMaps = new ArrayList<>();
        // Builds 100 rows labelled 1 to 100 under the single key view1, which the SimpleAdapter
        // maps to tv_view.
        for (int i = 1; i <= 100; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("view1", i + "");
            QpopmMaps.add(map);
        }
        QpopWindow = new PopupWindow(QpopView, screenWidth, screenHeight / 2);
        QpopAdapter = new SimpleAdapter(this, QpopmMaps, R.layout.pop_list_item, new String[]{"view1"}, new int[]{R.id.tv_view}) {
        };
        QpopListView.setAdapter(QpopAdapter);
        QpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Row positions start at 0, so the label is position + 1; tapping the fifth row
                // (position 4) sets the count to 5.
                tv_sum.setText((position+1) + "");
                QpopWindow.dismiss();
                // Restores full window opacity after the dimming applied in setPop.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void setPOPD() {
        QpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        QpopListView = (ListView4ScrollView) QpopView.findViewById(R.id.listview_pop);
        // Both buttons only close the popup and restore opacity; neither changes a count already
        // chosen.
        confirmButton = (Button) QpopView.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        QcancelButton = (Button) QpopView.findViewById(R.id.cancelButton);
        QcancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                QpopWindow.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void setPop() {
        QpopWindow.setFocusable(true);
        // Focus and a background drawable let the back key and outside touches close the popup.
        // Those exits go through onDismiss, which restores the window's opacity.
        QpopWindow.setBackgroundDrawable(new BitmapDrawable());
        QpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 30% opacity while the popup is showing.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        QpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void initDatePicker() {
        customDatePickerJoinDate = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps the first 10 characters of the picked time, which is the date part when
                // the text has the "yyyy-MM-dd HH:mm" form used for now.
                if (IsTime==1){
                    btn_time_start.setText(time.substring(0, 10));
                }else if (IsTime==2){
                    btn_time_end.setText(time.substring(0, 10));
                }
                //判断时间大小
                if (!TextUtils.isEmpty(btn_time_start.getText().toString()) && !TextUtils.isEmpty(btn_time_end.getText().toString())){
                    // Runs only once both days are set. When DateUtil.isDateOneBigger3(start, end)
                    // returns true, only the field just picked is cleared, so the user must pick
                    // that one again.
                    if (DateUtil.isDateOneBigger3(btn_time_start.getText().toString(),btn_time_end.getText().toString())){
                        if (IsTime==1){
                            ToastUtil.showToast(ZuoYeAddActivity.this, "开始时间不能大于结束时间", "");
                            btn_time_start.setText("");
                        }else if (IsTime==2){
                            ToastUtil.showToast(ZuoYeAddActivity.this, "结束时间不能小于开始时间", "");
                            btn_time_end.setText("");
                        }
                    }
                }
            }
        }, dateNow+"-01 00:00", dateNow+"-"+maxDay+" 23:59", " ");
        customDatePickerJoinDate.showSpecificTime(false); // 不显示时和分
        customDatePickerJoinDate.setIsLoop(false); // 不允许循环滚动
    }

    @Override
    public void OnZuoYeAddSuccessInfo(BaseList response) {
        // Closes the screen after success without passing any result back.
        ToastUtil.showToast(this, "新增成功", "");
        finish();
    }
}
