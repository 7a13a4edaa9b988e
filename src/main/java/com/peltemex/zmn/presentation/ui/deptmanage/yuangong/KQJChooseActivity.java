/*
 * Loads one person's attendance-machine list on start and shows each machine with a tick or an
 * empty mark. A tap sends the opposite of the machine's isChecked, and the success callback
 * fetches the whole list again, so marks change only after the server answers. The click handler
 * and the list callback share dataList, whose order the adapter rows follow.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.content.Intent;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffKQJPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffKQJPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attendance machines (考勤机) of staff "userId": the machines of the person's department, ticked
 * where the person is on them; a tap puts the person on the machine or takes the person off.
 */
public class KQJChooseActivity extends BaseTitelActivity implements StaffKQJPresenter.StaffKQJView {

    private ListView lv_data;
    private StaffKQJPresenter staffKQJPresenter;
    private List<DataList> dataList = new ArrayList<>();
    /**
     * Person id from the "userId" extra, 0 when absent; sent with every query and update.
     */
    private int userId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kqj_choose;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤机");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        lv_data = findViewById(R.id.lv_data);
        // updateKaoqinJiInfo(userId, dataId, type): type 1 puts the person on the machine, 0 takes the person off
        lv_data.setOnItemClickListener((parent, view, position, id) -> staffKQJPresenter.updateKaoqinJiInfo(userId,
                dataList.get(position).getDataId(), dataList.get(position).getIsChecked() == 1 ? 0 : 1));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
        staffKQJPresenter = new StaffKQJPresenterImpl(this, this);
        staffKQJPresenter.kaoqinjiListQry(userId);
    }

    @Override
    public void StaffKQJSuccessInfo(BaseList baseList) {
        // The list is rebuilt from scratch on each answer; a null list leaves it empty.
        dataList.clear();
        if (baseList.getDataList() != null) {
            dataList.addAll(baseList.getDataList());
        }
        List<Map<String, Object>> maps = new ArrayList<>();
        for (DataList machine : dataList) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", machine.getName());
            // SimpleAdapter sets an Integer value on an ImageView as an image resource, so each
            // row's mark is chosen here.
            map.put("img", machine.getIsChecked() == 1 ? R.mipmap.f_yes : R.mipmap.f_no);
            maps.add(map);
        }
        lv_data.setAdapter(new SimpleAdapter(this, maps, R.layout.item_kqj_user,
                new String[]{"name", "img"}, new int[]{R.id.tv_realName, R.id.img_choose}));
    }

    @Override
    public void StaffKQJDoSuccessInfo(BaseList baseList) {
        // Reloads rather than flipping the local flag, so the marks follow the server's state.
        staffKQJPresenter.kaoqinjiListQry(userId);
    }
}
