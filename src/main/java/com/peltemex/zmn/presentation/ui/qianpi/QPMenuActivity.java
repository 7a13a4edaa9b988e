package com.peltemex.zmn.presentation.ui.qianpi;

import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.qianpi.QPMenuPresenter;
import com.peltemex.zmn.presentation.presenter.qianpi.QPMenuPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The kinds of sign-off request (签批 菜单), from qianpiTypeListQry.
 */
public class QPMenuActivity extends BaseTitelActivity implements QPMenuPresenter.QPMenuView {

    private ListView mListView;
    private QPMenuPresenter qpMenuPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_qp_menu;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签批");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        mListView = (ListView) findViewById(R.id.lv_menu);
    }

    @Override
    protected void setUpData() {
        qpMenuPresenter = new QPMenuPresenterImpl(this, this);
        qpMenuPresenter.QPMenu();
    }

    @Override
    public void OnQPMenuSuccessInfo(BaseList list) {
        List<Map<String, Object>> data = new ArrayList<>();
        if (list.getDataList() != null) {
            for (int i = 0; i < list.getDataList().size(); i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("view1", list.getDataList().get(i).getName());
                data.add(map);
            }
        }
        mListView.setAdapter(new SimpleAdapter(this, data, R.layout.pop_list_item,
                new String[]{"view1"}, new int[]{R.id.tv_view}));
    }
}
