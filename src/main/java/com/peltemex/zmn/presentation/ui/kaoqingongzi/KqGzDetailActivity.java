/*
 * Shows and refreshes one person's attendance and salary record for a single date: name, date,
 * total pay, remark, photo, shift list, pay items and clock-in records. The launching intent
 * supplies the filters and three show flags that hide whole sections. onResume sets
 * AppContext.isKQJType and asks the presenter again, and kqGzDetailSuccessInfo fills every view
 * and rebuilds the three lists in place. Clicks open the photo overlay, the edit screen, or the
 * shift and pay change logs, which receive the log lists from the last response.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ClockList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzDetailPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqGzDetailPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzDetailBanciAdapter;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzDetailGongziAdapter;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.DaKaRecordRecycAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KqGzDetailActivity extends BaseTitelActivity implements KqGzDetailPresenter.kqGzDetailView{

    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_date_show)
    TextView tv_date_show;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_zhaopian)
    TextView tv_zhaopian;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.ly_bootom)
    LinearLayout ly_bootom;
    @BindView(R.id.tv_banci)
    LinearLayout tv_banci;
    @BindView(R.id.banci_record)
    ListView4ScrollView banci_record;
    @BindView(R.id.tv_gongzi)
    LinearLayout tv_gongzi;
    @BindView(R.id.gongzi_record)
    RecyclerView gongzi_record;
    @BindView(R.id.tv_daka)
    LinearLayout tv_daka;
    @BindView(R.id.ly_daka_record)
    LinearLayout ly_daka_record;
    @BindView(R.id.ry_daka_record)
    ScrollRecyclerView ry_daka_record;
    @BindView(R.id.ly_no_daka)
    LinearLayout ly_no_daka;
    @BindView(R.id.rl_show_img)
    RelativeLayout rl_show_img;
    @BindView(R.id.img_viewArea)
    ImageView img_viewArea;

    private KqGzDetailPresenter kqZiPresenter;

    //打卡记录Recyv适配器
    private DaKaRecordRecycAdapter recordRecycAdapter;
    /**
     * The three display lists are created once in setUpView and afterwards only cleared and
     * refilled, so each adapter keeps pointing at the same list.
     */
    private List<ClockList> clockList;

    //班次列表
    private KqGzDetailBanciAdapter kqGzDetailBanciAdapter;
    private List<TypeList> banciList;

    //工资列表
    private KqGzDetailGongziAdapter gzDetailGongziAdapter;
    private List<DataList> gongziList;

    //是否显示班次 {1:显示，0:不显示}
    private int showBanci = 0;
    //是否显示工资 {1:显示，0:不显示}
    private int showGongzi = 0;
    //是否显示考勤 {1:显示，0:不显示}
    private int showClock = 0;
    //筛选条件部门
    private int deptId = 0;
    //筛选条件用户
    private int userId = 0;
    //筛选条件日期
    private String dateQuery = "";
    //数据来源
    private int source = 0;
    //人员照片
    private String PersonalImg = "";

    /**
     * Unlike the three display lists, these are replaced by the response's lists; until the first
     * response arrives they are the empty lists made in setUpView.
     */
    private List<DataList> banciLog;
    private List<DataList> gongziLog;

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        setTitleContent("考勤工资登记");
        titleLeftFl.setOnClickListener(view ->{onBackPressed();});

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_daka_record.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the clock-in list moves with the surrounding page instead of
        // scrolling on its own.
        ry_daka_record.setNestedScrollingEnabled(false);
        clockList = new ArrayList<>();
        // The three adapters are made here but attached to their views only in the success
        // callback, and only when that section has data.
        recordRecycAdapter = new DaKaRecordRecycAdapter(this, clockList);

        banciList = new ArrayList<>();
        kqGzDetailBanciAdapter = new KqGzDetailBanciAdapter(this, banciList);

        // Overriding canScrollVertically to false keeps the pay list from scrolling by itself.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        gongzi_record.setLayoutManager(linearLayoutManager2);
        gongziList = new ArrayList<>();
        gzDetailGongziAdapter = new KqGzDetailGongziAdapter(this, gongziList);

        banciLog = new ArrayList<>();
        gongziLog = new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        source = intent.getIntExtra("source", 0);

        showBanci = intent.getIntExtra("showBanci", 0);
        showClock = intent.getIntExtra("showClock", 0);
        showGongzi = intent.getIntExtra("showGongzi", 0);
        // A flag of 0 hides the section; any other value leaves it as the layout has it. Nothing
        // in this class makes a hidden section visible again.
        if (showBanci == 0){tv_banci.setVisibility(View.GONE);}
        if (showClock == 0){tv_daka.setVisibility(View.GONE);}
        if (showGongzi == 0){tv_gongzi.setVisibility(View.GONE);}

        // The presenter is built here, after the intent is read; getData in onResume relies on it
        // already existing.
        kqZiPresenter = new KqGzDetailPresenterImpl(this, this);
    }

    @OnClick({R.id.tv_zhaopian, R.id.tv_edit, R.id.close_btn, R.id.tv_paiban_jilu, R.id.tv_gognzi_jilu})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.tv_zhaopian:
                // The overlay opens only when the last response gave a photo address, and Glide
                // loads that address into img_viewArea each time.
                if (!TextUtils.isEmpty(PersonalImg)){
                    Glide.with(this).load(PersonalImg).into(img_viewArea);
                    rl_show_img.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.close_btn:
                rl_show_img.setVisibility(View.GONE);
                break;
            case R.id.tv_edit:
                // The edit screen receives the filters and the three flags, but not source.
                Intent intent = new Intent(this, KqGzDetailEditActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("userId", userId);
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("showBanci", showBanci);
                intent.putExtra("showClock", showClock);
                intent.putExtra("showGongzi", showGongzi);
                startActivity(intent);
                break;
            case R.id.tv_paiban_jilu:
                Intent intent1 = new Intent(this, KaoqinDoLogActivity.class);
                // The shift log from the last response is sent as a Serializable extra; before any
                // response it is the empty list.
                intent1.putExtra("banciLog", (Serializable) banciLog);
                startActivity(intent1);
                break;
            case R.id.tv_gognzi_jilu:
                Intent intent2 = new Intent(this, GongziDoLogActivity.class);
                intent2.putExtra("gongziLog", (Serializable) gongziLog);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AppContext.isKQJType is a process-wide value, set to 1 each time this screen comes
        // forward.
        AppContext.isKQJType = 1;
        getData();
    }

    private void getData() {
        // This query sends source where KaoqinMingxiGzActivity sends dataId in the same position.
        kqZiPresenter.kqGzDetailQuery(dateQuery, deptId, userId, source);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_kqgz_detail;
    }

    @Override
    public void kqGzDetailSuccessInfo(BaseList baseList) {
        tv_real_name.setText(baseList.getRealName());
        tv_date_show.setText(baseList.getDateShow());
        // For example, a money string of 1280.5 shows as 工资（合计：1280.5元）.
        tv_all_money.setText("工资（合计：" + baseList.getMoneyStr() + "元）");
        PersonalImg = baseList.getPersonalImg();
        // The photo button is hidden when the response has no photo, and this class never shows it
        // again, even if a later response has one.
        if (TextUtils.isEmpty(PersonalImg)){tv_zhaopian.setVisibility(View.GONE);}
        // Every response puts the remark into read-only mode: the text view is shown while the
        // edit box and bottom bar are hidden.
        tv_beizhu.setText(baseList.getDesc());
        tv_beizhu.setVisibility(View.VISIBLE);
        et_beizhu.setVisibility(View.GONE);
        ly_bootom.setVisibility(View.GONE);

        banciLog = baseList.getBanciLog();
        gongziLog = baseList.getGongziLog();

        // Editing is offered unless isAllowEdit is 0; as with the photo button, a hidden edit
        // button stays hidden.
        if (baseList.getIsAllowEdit() == 0){tv_edit.setVisibility(View.GONE);}

        //班次安排
        if (banciList != null){banciList.clear(); kqGzDetailBanciAdapter.notifyDataSetChanged();}
        // The clear and notify just above mean a response without shifts empties the list; when
        // shifts exist, the adapter is attached again before notifying.
        if (baseList.getBanciList() != null && baseList.getBanciList().size() > 0){
            banciList.addAll(baseList.getBanciList());
            banci_record.setAdapter(kqGzDetailBanciAdapter);
            kqGzDetailBanciAdapter.notifyDataSetChanged();
        }
        //工资条目
        if (gongziList != null){gongziList.clear(); gzDetailGongziAdapter.notifyDataSetChanged();}
        // Pay items follow the same pattern: the list is cleared first, so an empty response shows
        // no rows.
        if (baseList.getGongziList() != null && baseList.getGongziList().size() > 0){
            gongziList.addAll(baseList.getGongziList());
            gongzi_record.setAdapter(gzDetailGongziAdapter);
            gzDetailGongziAdapter.notifyDataSetChanged();
        }
        //打卡记录
        if (clockList != null){clockList.clear();}
        // When records exist, the placeholder is hidden and the list is shown; when there are
        // none, the recycler is hidden, so the rows cleared above without a notify never appear on
        // screen.
        if (baseList.getClockList() != null && baseList.getClockList().size() > 0){
            ly_no_daka.setVisibility(View.GONE);
            ry_daka_record.setVisibility(View.VISIBLE);

            clockList.addAll(baseList.getClockList());
            ry_daka_record.setAdapter(recordRecycAdapter);
            // setAdapter just above already makes the RecyclerView bind from scratch; the range
            // notify covers positions 0 to size-1 of the new records.
            recordRecycAdapter.notifyItemRangeChanged(0, clockList.size());
        } else {
            ry_daka_record.setVisibility(View.GONE);
            ly_no_daka.setVisibility(View.VISIBLE);
        }

    }

}
