/*
 * Shows a paged list of complaint records for one department and month, with month, type and
 * status filters that re-run the query. requestData passes deptId, dateQuery, type, status and
 * pageCount to the TousuMainPresenter. The activity implements the TousuView callbacks getItems,
 * isRefreshing, setDataRefresh, loadMore, notifyDataSetChanged and OnTousuSuccessInfo, through
 * which the list and its spinners are read and updated. Each filter choice clears the lists,
 * resets pageCount to 0 and turns the refresh spinner on before querying. Scrolling to the end of
 * a list of at least 20 items shows the load-more bar and queries again one second later. Results
 * are appended to mItems, and each response also replaces the type and status options, the month
 * query and its display text.
 */
package com.peltemex.zmn.presentation.ui.tousu;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.tousu.TousuMainPresenter;
import com.peltemex.zmn.presentation.presenter.tousu.TousuMainPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.peltemex.zmn.presentation.ui.tousu.Binder.TouSuMainBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TouSuActivity extends BaseTitelActivity implements TousuMainPresenter.TousuView {


  @BindView(R.id.main_ry)
  RelativeLayout main_ry;

  /**
   * Bottom panel holding dialog_list; tapping the panel itself or btn_cancel hides it.
   */
  @BindView(R.id.ly_down_dialog_tousu)
  RelativeLayout D_dialog;

  @BindView(R.id.btn_cancel)
  View btn_cancel;

  @BindView(R.id.tousu_tv_month)
  TextView mTvMonth;
  @BindView(R.id.tousu_tv_type)
  TextView mTvType;
  @BindView(R.id.tousu_tv_status)
  TextView mTvStatus;

  @BindView(R.id.swipe_refresh_tousu)
  SwipeRefreshLayout mSwipeRefresh;
  @BindView(R.id.recycler_tousu)
  RecyclerView mRecyclerView;

  @BindView(R.id.ly_no_data)
  LinearLayout mNoData;        //暂无数据

  @BindView(R.id.pb_welfare)
  ProgressBar mPbLoadMore;
  @BindView(R.id.dialog_list)
  ListView dialog_list;

  private TousuMainPresenter tousuMainPresenter;
  private List<DataList> dataList;

  private CustomMonthPicker customMonthPicker;
  /**
   * Start time handed to the month picker, formatted once at setup as yyyy-MM-dd HH:mm.
   */
  private String now;

  private TouSuMainBinder touSuMainBinder;
  private Items mItems;
  private MultiTypeAdapter mMultiTypeAdapter;
  private LinearLayoutManager mLayoutManager;

  private int deptId = 0;
  /**
   * Month filter. A picker choice sets it, and every successful response overwrites it with the
   * server's dateQuery.
   */
  private String dateQuery = "";
  private List<TypeList> typeList;
  private List<TypeList> statusList;
  /**
   * Backing list handed to menuChooseAdapter. It is cleared and refilled in place so the adapter
   * sees the new options without being rebuilt.
   */
  private List<TypeList> typeItem;
  /**
   * Which options the shared panel is showing: 1 for types, 2 for statuses. The item click handler
   * reads it to decide which filter to set.
   */
  private int BtnType = 1;
  private int type = 0;
  private int status = 0;
  /**
   * Taken from the response after each success and reset to 0 when a filter changes; requestData
   * sends it as it stands.
   */
  private int pageCount = 0;

  private MenuChooseAdapter menuChooseAdapter;

  @OnClick({R.id.tousu_btn_month, R.id.tousu_btn_type, R.id.tousu_btn_status})
  public void onViewClick(View v) {
    switch (v.getId()) {
      case R.id.tousu_btn_month:
        customMonthPicker.show(now);
        break;
      case R.id.tousu_btn_type:
        BtnType = 1;
        initDialog(1);
        break;
      case R.id.tousu_btn_status:
        BtnType = 2;
        initDialog(2);
        break;
    }
  }

  /**
   * If the chosen option list is null or empty, typeItem stays cleared and the panel still opens.
   */
  private void initDialog(int type) {
    if (typeItem != null) {
      typeItem.clear();
    }
    if (type == 1) {
      if (typeList != null && typeList.size() > 0) {
        typeItem.addAll(typeList);
        // The adapter is set again on each open; its data is typeItem itself, refilled just above.
        dialog_list.setAdapter(menuChooseAdapter);
        menuChooseAdapter.notifyDataSetChanged();
      }
    } else if (type == 2) {
      if (statusList != null && statusList.size() > 0) {
        typeItem.addAll(statusList);
        dialog_list.setAdapter(menuChooseAdapter);
        menuChooseAdapter.notifyDataSetChanged();
      }
    }
    D_dialog.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // dataList and mItems are both created in initView, so this check also guards mItems. Clearing
    // them keeps the reload from appending to the old rows.
    if (dataList != null) {
      mItems.clear();
      dataList.clear();
    }
    // Shown as a refresh, so the presenter asks for page 1 again.
    setDataRefresh(true);
    requestData();
  }


  @Override
  protected int setLayoutResourceID() {
    return R.layout.activity_tousu;
  }

  public void requestData() {
    // Filter changes reset pageCount and clear the lists before calling this; swipe refresh and
    // the scroll listener call it with the state left as it is.
    tousuMainPresenter.TousuListQry(deptId, dateQuery, type, status, pageCount);
  }

  @Override
  protected void setUpView() {

    initTitle();
    setTitleLeftBg(false);
    showTitleLeft(true);
    setTitleContent("投诉");

    titleLeftFl.setOnClickListener(v -> onBackPressed());
    // Locale.CHINA keeps the formatted digits and pattern fixed whatever the device locale.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    now = sdf.format(new Date());
    initDatePicker();
    initView();


    typeList = new ArrayList<>();
    statusList = new ArrayList<>();
    typeItem = new ArrayList<>();
    menuChooseAdapter = new MenuChooseAdapter(this, typeItem);
  }

  private void initDatePicker() {

    customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
      @Override
      public void handle(String time) {
        // Keeps the first seven characters, which is the year-month part when time follows the
        // yyyy-MM-dd HH:mm form used for the range bounds.
        dateQuery = time.substring(0, 7);
        if (dataList != null) {
          mItems.clear();
          dataList.clear();
        }
        pageCount = 0;
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
      }
    }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
    customMonthPicker.showSpecificTime(false); // 不显示时和分
    customMonthPicker.setIsLoop(true); // 允许循环滚动

  }


  private void initView() {
    mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
        R.color.day_colorPrimary, R.color.day_colorAccent);
    // Pull-to-refresh calls requestData without clearing anything. The clearing comes from
    // isRefreshing, which empties both lists whenever it is asked while the spinner is showing.
    mSwipeRefresh.setOnRefreshListener(() -> requestData());


    mRecyclerView.setHasFixedSize(true);
    mLayoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

    dataList = new ArrayList<>();
    mItems = new Items();
    touSuMainBinder = new TouSuMainBinder();
    mMultiTypeAdapter = new MultiTypeAdapter(mItems);
    // Every DataList placed in mItems is rendered by touSuMainBinder.
    mMultiTypeAdapter.register(DataList.class, touSuMainBinder);
    mRecyclerView.setAdapter(mMultiTypeAdapter);

    //添加Item的点击事件回调
    mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
    //添加RecyclerView滚动监听
    mRecyclerView.addOnScrollListener(mOnScrollListener);

  }

  @Override
  protected void setUpData() {
    Intent intent = getIntent();
    // Both defaults apply when the extra is absent: deptId becomes 0, and getStringExtra returns
    // null for dateQuery.
    deptId = intent.getIntExtra("deptId", 0);
    dateQuery = intent.getStringExtra("dateQuery");

    tousuMainPresenter = new TousuMainPresenterImpl(this, this);
    initClick();
  }

  private void initClick() {
    // position indexes typeItem, which holds the list initDialog loaded last, and that list
    // matches BtnType because both are set in the same click.
    dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (BtnType == 1) {
          type = typeItem.get(position).getDataId();
          mTvType.setText(typeItem.get(position).getName());
        } else if (BtnType == 2) {
          status = typeItem.get(position).getDataId();
          mTvStatus.setText(typeItem.get(position).getName());
        }
        D_dialog.setVisibility(View.GONE);
        if (dataList != null) {
          mItems.clear();
          dataList.clear();
        }
        pageCount = 0;
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
      }
    });

    D_dialog.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        D_dialog.setVisibility(View.GONE);
      }
    });
    btn_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        D_dialog.setVisibility(View.GONE);
      }
    });

  }


  @Override
  public Items getItems() {
    return mItems;
  }

  @Override
  public boolean isLoadMore() {
    // The load-more bar's visibility doubles as the flag for an ongoing page load.
    return mPbLoadMore.getVisibility() == View.VISIBLE;
  }

  @Override
  public boolean isRefreshing() {
    // This call has a side effect: while the pull-to-refresh spinner is showing, it empties mItems
    // and dataList, so the results that follow replace the list instead of being appended to it.
    if (mSwipeRefresh.isRefreshing()) {
      if (dataList != null) {
        mItems.clear();
        dataList.clear();
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void setDataRefresh(boolean isRefresh) {
    // Turning the spinner on is immediate. Turning it off waits one second on a new Handler bound
    // to the calling thread's Looper.
    if (isRefresh) {
      mSwipeRefresh.setRefreshing(isRefresh);
    } else {
      new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(isRefresh), 1000);
    }

  }

  @Override
  public void loadMore(boolean isShow) {
    if (isShow) {
      mPbLoadMore.setVisibility(View.VISIBLE);
    } else {
      mPbLoadMore.setVisibility(View.GONE);
    }

  }

  @Override
  public void notifyDataSetChanged() {
// 数据更新成功，隐藏刷新
    setDataRefresh(false);
    loadMore(false);
    // The whole list is redrawn, because the appended range is not reported.
    mMultiTypeAdapter.notifyDataSetChanged();
  }

  @Override
  public void OnTousuSuccessInfo(BaseList baseList) {
    // A response with a null data list only hides the load-more bar; the refresh spinner,
    // pageCount and the filters stay as they were.
    if (baseList.getDataList() != null) {
      mItems.addAll(baseList.getDataList());
      notifyDataSetChanged();
      // Stored after the new rows are shown and sent unchanged by the next requestData.
      pageCount = baseList.getPageCount();
      // The empty view depends on the whole accumulated list, not on this page alone, so a later
      // empty page keeps the earlier rows visible.
      if (mItems != null && mItems.size() > 0) {
        mNoData.setVisibility(View.GONE);
      } else {
        mNoData.setVisibility(View.VISIBLE);
      }
      // The option lists are replaced by the response's lists, so a panel opened later shows the
      // newest ones. If the response holds null for them, initDialog skips the refill.
      typeList = baseList.getTypeList();
      statusList = baseList.getStatusList();
      dateQuery = baseList.getDateQuery();
      mTvMonth.setText(baseList.getDateShow());
      // The binder's listener is set again after every success. It opens the detail screen with
      // the row's dataId, passing 2 for onDetail and 1 for onAdd.
      event();
    } else {
      loadMore(false);
    }
  }

  private void event() {
    touSuMainBinder.setOperTsClickListener(new TouSuMainBinder.OperTsClickListener() {
      @Override
      public void onDetail(View v, DataList dataList) {
        UIHelper.showTousuDetail(TouSuActivity.this, dataList.getDataId(), 2);
      }

      @Override
      public void onAdd(View v, DataList dataList) {
        UIHelper.showTousuDetail(TouSuActivity.this, dataList.getDataId(), 1);
      }
    });
  }

  private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
  };


  private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
    private int mLastVisibleItem;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      if (newState == RecyclerView.SCROLL_STATE_IDLE)
      //判断是否滑动到底部
      {
        // Lists of fewer than 20 items never page; with 15 rows, reaching the bottom does nothing.
        if (mLayoutManager.getItemCount() < 20) {
          return;
        }

        mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        // Triggers only when the last adapter position is visible: with 40 items, position 39
        // being visible gives 39 + 1 == 40.
        if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
          if (ClickUtils.isFastDoubleClick()) {
            return;
          }
          loadMore(true);
          // The request runs one second after the bar appears, posted on a Handler for the thread
          // that received the scroll callback.
          new Handler().postDelayed(() -> requestData(), 1000);
        }
      }
    }
  };

}
