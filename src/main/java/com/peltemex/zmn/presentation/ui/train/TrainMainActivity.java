/*
 * Shows the course list and, on tap, a course's detail panel, using the hooks of
 * BaseTitelActivity: setUpView builds the title bar and the list, and setUpData creates both
 * presenters and starts the first query. Presenter results come back through the two view
 * callbacks. The courses list and the adapter rows are rebuilt together on each list result, so a
 * row position is also an index into courses.
 */
package com.peltemex.zmn.presentation.ui.train;

import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.train.PeixunDetailPresenter;
import com.peltemex.zmn.presentation.presenter.train.PeixunDetailPresenterImpl;
import com.peltemex.zmn.presentation.presenter.train.PeixunIndexPresenter;
import com.peltemex.zmn.presentation.presenter.train.PeixunIndexPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Training (培训, OA menu 15): the courses (peixunIndexQry); tapping one shows its content
 * (peixunDetail), which the server records as studied, so the list is loaded again. The exams
 * (kaoShi*) have no screen here.
 */
public class TrainMainActivity extends BaseTitelActivity implements PeixunIndexPresenter.PeixunIndexView,
        PeixunDetailPresenter.PeixunDetailView {

    private ListView mCourses;
    /**
     * Kept in the same order as the adapter rows; the tap handler depends on this to find a dataId
     * from a row position.
     */
    private List<DataList> courses = new ArrayList<>();
    private PeixunIndexPresenter peixunIndexPresenter;
    private PeixunDetailPresenter peixunDetailPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_train;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("职前培训");
        // The title bar's left area acts as a back button.
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        mCourses = (ListView) findViewById(R.id.lv_course);
        // The handler reads the detail presenter only when a row is tapped, and that presenter is
        // created later, in setUpData.
        mCourses.setOnItemClickListener((parent, view, position, id) ->
                peixunDetailPresenter.PeixunDetail(courses.get(position).getDataId(), 0));
    }

    @Override
    protected void setUpData() {
        peixunIndexPresenter = new PeixunIndexPresenterImpl(this, this);
        peixunDetailPresenter = new PeixunDetailPresenterImpl(this, this);
        peixunIndexPresenter.PeixunIndexQry(1);
    }

    @Override
    public void PeixunIndexSuccess(BaseList list) {
        // Clearing first means that a result without a data list leaves an empty list on screen
        // rather than the old rows.
        courses.clear();
        List<Map<String, Object>> rows = new ArrayList<>();
        if (list.getDataList() != null) {
            courses.addAll(list.getDataList());
            for (DataList course : courses) {
                Map<String, Object> map = new HashMap<>();
                // Each row is one string, for example name "Fire safety" with status "done" gives
                // "Fire safety done".
                map.put("view1", course.getName() + " " + course.getStatusStr());
                rows.add(map);
            }
        }
        // A new adapter is set on every result, mapping the single key view1 to tv_view in
        // pop_list_item.
        mCourses.setAdapter(new SimpleAdapter(this, rows, R.layout.pop_list_item, new String[]{"view1"}, new int[]{R.id.tv_view}));
    }

    @Override
    public void PeixunDetailSuccess(BaseList list) {
        ((TextView) findViewById(R.id.tv_name)).setText(list.getName());
        ((TextView) findViewById(R.id.tv_desc)).setText(list.getDesc());
        // The detail panel is hidden until the first detail arrives, then stays visible and shows
        // the course tapped last.
        findViewById(R.id.ly_detail).setVisibility(View.VISIBLE);
        peixunIndexPresenter.PeixunIndexQry(1);
    }
}
