/*
 * Shows one person's attendance for one day. setUpView builds an adapter over an empty list, and
 * setUpData reads the user id and date from the launching Intent and asks the presenter for the
 * record. The presenter reports back through onKaoqinInfoSuccess, which fills in the name, the
 * date and the record list.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKKQInfoPresenter;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKKQInfoPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKKaoqinAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目实况-详细考勤信息: one person's attendance records on one day.
 */
public class KQUserinfoActivity extends BaseTitelActivity implements XCSKKQInfoPresenter.KaoqinInfoView {

    @BindView(R.id.tv_realName)
    TextView tv_realName;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.lv_data)
    ListView4ScrollView lv_data;

    private XCSKKQInfoPresenter kqInfoPresenter;
    private List<DataList> dataList;
    private XCSKKaoqinAdapter kaoqinAdapter;
    private int userId = 0;
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.xcsk_kq_userinfo;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤信息");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        dataList = new ArrayList<>();
        // The adapter wraps dataList itself, so the later clear() and addAll() calls on this list
        // are what the ListView shows.
        kaoqinAdapter = new XCSKKaoqinAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // userId defaults to 0 when the Intent carries no userId. dateQuery becomes null, not the
        // empty string, when the Intent has no dateQuery extra.
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        kqInfoPresenter = new XCSKKQInfoPresenterImpl(this, this);
        kqInfoPresenter.UserInfoCheck(userId, dateQuery);
    }

    @Override
    public void onKaoqinInfoSuccess(BaseList info) {
        tv_realName.setText(info.getRealName());
        tv_dateShow.setText(info.getDateShow());
        // The old rows are cleared first. If the reply has no records, the ListView is hidden
        // rather than refreshed.
        dataList.clear();
        if (info.getDataList() != null && info.getDataList().size() > 0) {
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(info.getDataList());
            lv_data.setAdapter(kaoqinAdapter);
            kaoqinAdapter.notifyDataSetChanged();
        } else {
            lv_data.setVisibility(View.GONE);
        }
    }
}
