/*
 * Lets the user pick a year on a ViewPager2 and a month inside it, then opens KqGzItemActivity for
 * that month. The page-change callback keeps YearNum in step with the pages, mirrors it into
 * tv_year and sets the global AppContext.isYear flag. The month click listener turns YearNum and
 * the tapped month into a yyyy-MM dateQuery. Months earlier than the yearMonth passed in the
 * intent are refused with the tips text instead of being opened.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZMarginPageTransformer;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.ViewPagerAdapter;

public class KqGzActivity extends BaseTitelActivity {

    @BindView(R.id.part_1)
    LinearLayout part_1;

    @BindView(R.id.tv_date_show)
    TextView tv_date_show;

    @BindView(R.id.lv_data)
    ListView lv_data;

    @BindView(R.id.part_2)
    LinearLayout part_2;

    @BindView(R.id.tv_year)
    TextView tv_year;

    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;

    private ViewPagerAdapter viewPagerAdapter;

    /**
     * The 2017 start value is overwritten in setYearView with the current year minus one.
     */
    private int YearNum = 2017;
    private int deptId = 0;
    private String dateQuery = "";
    //{年月}
    private String yearMonth = "";
    /**
     * Message shown as a toast when a month earlier than yearMonth is tapped.
     */
    private String tips = "";

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤工资表");
        titleLeftFl.setOnClickListener(view ->{onBackPressed();});

        setYearView();
    }

  private void setYearView() {
    viewPagerAdapter = new ViewPagerAdapter(this, viewpager2);
    viewpager2.setAdapter(viewPagerAdapter);
    GZMarginPageTransformer transformer = new GZMarginPageTransformer();
    viewpager2.setPageTransformer(transformer);
    viewpager2.setCurrentItem(1); // 这里默认加载第1页
    // With the current year Y, YearNum starts at Y-1; since the callback's currentPosition starts
    // at 0, a first report at position 1 raises it to Y.
    YearNum = DataUtils.getYear() - 1;

    viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      int currentPosition = 0;

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // YearNum moves by exactly one per change of reported position, however far the position
        // jumped.
        if (position > currentPosition) { // 下一页
          YearNum += 1;
          currentPosition = position;
        } else if (position < currentPosition) { //上一页
          YearNum -= 1;
          currentPosition = position;
        }
        // isYear is set before notifyDataSetChanged, so pages rebound by that call see the value
        // for the displayed year.
        if (YearNum == DataUtils.getYear()) {
          AppContext.isYear = true;
        } else {
          AppContext.isYear = false;
        }
        viewPagerAdapter.notifyDataSetChanged();
        // This runs on every scroll report, not only when a page settles.
        tv_year.setText(YearNum + "年");
      }

      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
      }
    });

    viewPagerAdapter.setOperMClickListener(new ViewPagerAdapter.OperMClickListener() {
      @Override
      public void click(View v, int pos) {
        TextView tv_m = v.findViewById(R.id.tv);
        String data = tv_m.getText().toString();
        // The month comes from the tapped cell's text with 月 removed: for example, 3月 gives 3,
        // which is padded to 03, so dateQuery becomes YearNum-03.
        int m = Integer.parseInt(data.replace("月", ""));
        String month = m < 10 ? "0" + m : m + "";
        dateQuery = YearNum + "-" + month;

        boolean isOpen = true;
        //早于可查看的年月时提示
        if (!yearMonth.equals("")){
          int MonthMax = Integer.parseInt(yearMonth.replaceAll("-", ""));
          int ThisMonth = Integer.parseInt(dateQuery.replaceAll("-", ""));
          if (ThisMonth < MonthMax){
            ToastUtil.showToast(KqGzActivity.this, tips, "");
            isOpen = false;
          }
        }

        if (isOpen){
          Intent intent = new Intent(KqGzActivity.this, KqGzItemActivity.class);
          intent.putExtra("deptId", deptId);
          intent.putExtra("dateQuery", dateQuery);
          startActivity(intent);
        }
      }
    });
  }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        yearMonth = intent.getStringExtra("yearMonth");
        tips = intent.getStringExtra("tips");
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz;
    }

}
