/*
 * Shows the detail of one registered scan record, with header text, a list of record rows and a
 * photo grid. The record id arrives in the intent extra "dataId" and is passed to the presenter.
 * The presenter calls back into onDetailsSuccess because the activity acts as its view. setUpView
 * must have created dataList, imgList and the adapter before that callback arrives, since the
 * callback fills those objects in place.
 */
package com.peltemex.zmn.presentation.ui.TaskRegister;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.presentation.presenter.tasklRegister.DetailsPresenter;
import com.peltemex.zmn.presentation.presenter.tasklRegister.DetailsPresenterImpl;
import com.peltemex.zmn.presentation.ui.TaskRegister.Binder.TodayDetailAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class ToDayDetailActivity extends BaseTitelActivity implements DetailsPresenter.DetailsView {
    private DetailsPresenter detailsPresenter;
    @BindView(R.id.tv_gwName)
    TextView tv_gwName;
    @BindView(R.id.tv_jcdName)
    TextView tv_jcdName;
    @BindView(R.id.ly_record)
    LinearLayout ly_record;
    @BindView(R.id.lv_data_time)
    ListView4ScrollView lv_data_time;
    private List<DataList> dataList;
    private TodayDetailAdapter detailAdapter;
    /**
     * Query type sent to the presenter; it is fixed at 1 in this activity.
     */
    private int type = 1;
    private int dataId = 0;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_timeStr)
    TextView tv_timeStr;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.lv_pho)
    ListView4ScrollView lv_pho;
    private ArrayList<ItemEntity> itemEntities;
    private List<ItemList> imgList;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("扫码详情");
        // The back area in the title behaves exactly like the system back key.
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        dataList = new ArrayList<>();
        // The adapter shares this dataList instance, so later refills clear and add to this list
        // rather than replacing it.
        detailAdapter = new TodayDetailAdapter(this, dataList);
        imgList = new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        // Defaults to 0 when the extra is absent, and that 0 is still sent to the presenter.
        dataId = getIntent().getIntExtra("dataId", 0);
        detailsPresenter = new DetailsPresenterImpl(this, this);
        // The result arrives asynchronously in onDetailsSuccess. The empty string and the 0 are
        // fixed arguments here.
        detailsPresenter.zuoyeDetailQry(dataId, type, "", 0);
    }

    @Override
    public void onDetailsSuccess(BaseList detailsList) {
        tv_gwName.setText(detailsList.getGwName());
        tv_jcdName.setText(detailsList.getJcdName());
        tv_name.setText("登记人：" + detailsList.getName());
        tv_timeStr.setText("登记时间：" + detailsList.getTimeStr());
        tv_address.setText("GPS位置：" + detailsList.getAddress());
        // Clearing before adding stops a repeated callback from duplicating rows.
        if (dataList != null) {
            dataList.clear();
        }
        // A null or empty record list hides the whole record section instead of showing an empty
        // list.
        if (detailsList.getDataList() != null && detailsList.getDataList().size() > 0) {
            ly_record.setVisibility(View.VISIBLE);
            dataList.addAll(detailsList.getDataList());
            // The adapter is attached only once rows exist, so the list view has no adapter while
            // the section stays hidden.
            lv_data_time.setAdapter(detailAdapter);
            detailAdapter.notifyDataSetChanged();
        } else {
            ly_record.setVisibility(View.GONE);
        }

        if (detailsList.getImgList() != null && detailsList.getImgList().size() > 0
                ) {
            imgList.addAll(detailsList.getImgList());
            lv_pho.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<>();
            ArrayList<String> image_sList = new ArrayList<>();
            ArrayList<String> image_bList = new ArrayList<>();
            // Builds two parallel lists, so index i in image_sList and image_bList always come
            // from the same ItemList entry.
            for (int i = 0; i < imgList.size(); i++) {
                image_sList.add(imgList.get(i).getImg1());
                image_bList.add(imgList.get(i).getImg2());
            }
            // All photos go into a single ItemEntity. The size argument is (lv_pho width − 100) /
            // 4, so a 1080-pixel-wide list gives (1080 − 100) / 4 = 245, and integer division
            // drops any remainder.
            itemEntities.add(new ItemEntity("", "", "", 4,
                    (lv_pho.getWidth() - 100) / 4, 0, image_sList, image_bList));
            lv_pho.setAdapter(new ListItemAdapter(this, itemEntities));
        } else {
            lv_pho.setVisibility(View.GONE);
        }
        // This check runs last and overrides the visibility set above. An isShowImg of 0 hides the
        // photos even when images exist, and any other value shows the list even when none were
        // loaded.
        if (detailsList.getIsShowImg() == 0) {
            lv_pho.setVisibility(View.GONE);
        } else {
            lv_pho.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_today_detail;
    }
}
