/*
 * Shows a paged list of messages and opens the screen each message refers to.
 * MessageMainPresenterImpl fetches pages and reports back through the MessageView methods here,
 * which append rows to mItems, drive the swipe-refresh spinner and the load-more progress bar, and
 * show the empty view. Tapping a message's detail goes through MessageMainBinder to
 * MessageSignPresenterImpl, whose reply arrives in onMessageSignSuccess. An empty msg there opens
 * an activity chosen by the message's type, while a non-empty msg is shown in a dialog whose
 * confirmation reloads the list.
 */
package com.peltemex.zmn.presentation.ui.mainFragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.i100c.openlib.common.base.fragments.BaseFragment;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.Diy.SelfOnlyDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.mainFragment.MessageMainPresenter;
import com.peltemex.zmn.presentation.presenter.mainFragment.MessageMainPresenterImpl;
import com.peltemex.zmn.presentation.presenter.mainFragment.MessageSignPresenter;
import com.peltemex.zmn.presentation.presenter.mainFragment.MessageSignPresenterImpl;
import com.peltemex.zmn.presentation.ui.Briefing.BriefingActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.BXExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.BuKaExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.QianPiExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.QingJiaExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.StaffExamineActivity;
import com.peltemex.zmn.presentation.ui.baoxiao.BaoXiaoActivity;
import com.peltemex.zmn.presentation.ui.clock.DakaMonthDetailsActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckMainActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffmanageActivity;
import com.peltemex.zmn.presentation.ui.mainFragment.Binder.MessageMainBinder;
import com.peltemex.zmn.presentation.ui.qianpi.QianPiMainActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingjiaMainActivity;
import com.peltemex.zmn.presentation.ui.tousu.TouSuActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class FragmentTwo extends BaseFragment implements MessageMainPresenter.MessageView, MessageSignPresenter.MessageSignView {

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;
    private MessageMainBinder messageMainBinder;

    private MessageMainPresenter messageMainPresenter;
    private MessageSignPresenter messageSignPresenter;

    /**
     * Created together with mItems and the adapter in initView and never filled. Its non-null
     * state is what the clearing code checks to know that the list and adapter exist.
     */
    private List<DataList> dataList;

    /**
     * Message last tapped for detail. The binder callback sets it before CheckAndUpdateMsg is
     * sent, and onMessageSignSuccess reads it to choose the target screen.
     */
    private DataList item;
    
    /**
     * Page value passed to MyMsgListQry. It starts at 0 and is replaced by the server's
     * getPageCount() after each non-empty page.
     */
    private int pageCount = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on a resume before initView has run, when mItems and the adapter do not exist
        // yet.
        if (dataList != null){
            mItems.clear();
            dataList.clear();
            mMultiTypeAdapter.notifyDataSetChanged();
        }
        // Reloads on every resume, so coming back from a detail screen shows the current state.
        // A new presenter starts again from page 1.
        messageMainPresenter = new MessageMainPresenterImpl(getActivity(), this);
        requestData();

    }

    public void requestData(){
        messageMainPresenter.MyMsgListQry(pageCount);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.main_fragment_two;
    }

    @Override
    protected void setUpView() {
        initView();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(
                R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent);
        // Pulling to refresh sends the same request as load-more. Removing old rows is left to
        // isRefreshing, which empties the list while the spinner is showing.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });

        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself when items change.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        dataList = new ArrayList<>();
        mItems = new Items();
        messageMainBinder = new MessageMainBinder();
        // mItems is the adapter's backing list. Only DataList rows are registered, and
        // messageMainBinder draws each of them.
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, messageMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);


        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);

    }

    /**
     * Creates both presenters. messageMainPresenter is replaced again on each onResume and when
     * the error dialog is confirmed.
     */
    @Override
    protected void setUpData() {

        messageMainPresenter = new MessageMainPresenterImpl(getActivity(),this);
        messageSignPresenter = new MessageSignPresenterImpl(getActivity(),this);
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    /**
     * Starts load-more when scrolling stops at the end of a list holding at least
     * AppConfig.PAGE_SIZE rows. A shorter list is treated as having no further page.
     */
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
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= AppConfig.PAGE_SIZE) {
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Positions are zero-based, so with 20 rows the last visible position must be 19,
                // making 19 + 1 == 20 and starting the load.
                if ((mLastVisibleItem + 1) == mLayoutManager.getItemCount()) {
                    // The trigger is dropped when ClickUtils.isFastDoubleClick() returns true, so
                    // two idle events close together do not post two requests.
                    if (ClickUtils.isFastDoubleClick()){
                        return;
                    }
                    // The progress bar appears at once and the request follows 1000 ms later.
                    // isLoadMore reads this bar, so it reports true until notifyDataSetChanged
                    // hides it.
                    loadMore(true);
                    //延时加载数据
                    new Handler().postDelayed(() -> {
                        requestData();
                    }, 1000);
                }
            }
        }
    };

    /**
     * Returns the adapter's own backing list, so rows added through it appear after
     * notifyDataSetChanged.
     */
    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Load-more state is not stored separately; the progress bar's visibility is the state.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {

        // Besides reporting the spinner, this clears all rows while it is showing. A caller that
        // checks it during a pull-to-refresh therefore has the old rows removed.
        if (mSwipeRefresh.isRefreshing()) {
            if (dataList != null){
                mItems.clear();
                dataList.clear();
                mMultiTypeAdapter.notifyDataSetChanged();
            }
            return true;
        }else {
            return false;
        }

    }

    @Override
    public void setDataRefresh(boolean refreshing) {
        // Turning the spinner on is immediate, but turning it off waits 1000 ms, so a fast
        // response still shows the spinner briefly.
        if (refreshing) {
            mSwipeRefresh.setRefreshing(refreshing);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refreshing), 1000);
        }
    }

    @Override
    public void loadMore(boolean loadMore) {
        if (loadMore) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Ends both indicators before redrawing, so every response that passes through here leaves
        // neither the spinner nor the progress bar running.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();

    }

    @Override
    public void OnMessageSuccessInfo(BaseList baseList) {

        // Rows are appended, not replaced. Only the clearing in onResume, isRefreshing or the
        // dialog removes earlier pages.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0){
            mItems.addAll(baseList.getDataList());
            notifyDataSetChanged();
            pageCount = baseList.getPageCount();
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            }else {
                mNoData.setVisibility(View.VISIBLE);
            }
            // The detail callback is set again after every non-empty page and is first set here,
            // so it exists only once rows have been shown.
            event();

        }else {
            // A null or empty page adds no rows. It ends both indicators, redraws the list and
            // shows the no-data view when no rows remain.
            int count = mItems.size();
            notifyDataSetChanged();
            mNoData.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        }
    }

    private void event() {

        messageMainBinder.setOperTsClickListener(new MessageMainBinder.OperTsClickListener() {
            @Override
            public void onDetail(View view, DataList item2) {
                item = item2;
                // Stores the tapped message before the request, because onMessageSignSuccess
                // routes by this field rather than by its reply.
                messageSignPresenter.CheckAndUpdateMsg(item2.getDataId());
            }
        });
    }

    @Override
    public void onMessageSignSuccess(BaseList baseList) {

        // An empty msg leads to navigation; any text in msg is shown in a dialog instead.
        if (TextUtils.isEmpty(baseList.getMsg())) {
            // msgType picks the area and seeType picks the screen: a seeType of 1 opens a view
            // screen, and any other value opens the matching review screen. Types 6, 7 and 8
            // ignore seeType, and a type outside 1 to 9 opens nothing.
            if (item.getMsgType() == 1) {

                if (item.getSeeType() == 1) {
                    //员工信息 || 查看
                    Intent intent = new Intent(mContext, StaffmanageActivity.class);
                    intent.putExtra("dataId", item.getDeptId());
                    // Types 1 and 2 open the same StaffmanageActivity and differ only in this type
                    // extra.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    //员工信息 || 审核
                    startActivity(new Intent(mContext, StaffExamineActivity.class));
                }

            } else if (item.getMsgType() == 2) {

                if (item.getSeeType() == 1) {
                    Intent intent = new Intent(mContext, StaffmanageActivity.class);
                    intent.putExtra("dataId", item.getDeptId());
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, StaffExamineActivity.class));
                }

            } else if (item.getMsgType() == 3) {

                if (item.getSeeType() == 1) {
                    // 请假 || 查看
                    //跳转到详情需要传日期
                    Intent intent = new Intent(mContext, QingjiaMainActivity.class);
                    intent.putExtra("dateQuery", item.getDateQuery());
                    startActivity(intent);
                } else {
                    //请假 || 审核
                    startActivity(new Intent(mContext, QingJiaExamineActivity.class));
                }

            } else if (item.getMsgType() == 4) {

                if(item.getSeeType() == 1) {
                    //报销 || 查看
                    Intent intent = new Intent(mContext, BaoXiaoActivity.class);
                    intent.putExtra("dateQuery", item.getDateQuery());
                    startActivity(intent);
                }else {
                    // 报销 || 审核
                    startActivity(new Intent(mContext, BXExamineActivity.class));
                }

            } else if (item.getMsgType() == 5) {

                if (item.getSeeType() == 1) {
                    // 补打卡 || 查看
                    //跳转到详情需要传日期
                    Intent intent1 = new Intent(mContext, DakaMonthDetailsActivity.class);
                    intent1.putExtra("dateQuery", item.getDateQuery());

                    startActivity(intent1);
                }else {
                    // 补打卡 || 审核
                    startActivity(new Intent(mContext, BuKaExamineActivity.class));
                }


            } else if (item.getMsgType() == 6) {


                // 部门考核 || 审核/查看
                Intent intent = new Intent(mContext, CheckMainActivity.class);
                intent.putExtra("dataId", item.getDeptId());
                // 需要日期
                intent.putExtra("dateQuery", item.getDateQuery());
                intent.putExtra("mBtn", 3);
                startActivity(intent);


            } else if (item.getMsgType() == 7) {

                // 投诉跳转新业面
                Intent intent = new Intent(mContext, TouSuActivity.class);
                intent.putExtra("deptId", item.getDeptId());
                intent.putExtra("dateQuery", item.getDateQuery());
                startActivity(intent);

            } else if (item.getMsgType() == 8) {

                startActivity(new Intent(mContext, BriefingActivity.class));

            } else if (item.getMsgType() == 9) {

                if (item.getSeeType() == 1) {
                    // 签批 || 查看
                    //跳转到详情需要传日期
                    Intent intent = new Intent(mContext, QianPiMainActivity.class);
                    intent.putExtra("dateQuery", item.getDateQuery());
                    startActivity(intent);
                } else {
                    //签批 || 审核
                    startActivity(new Intent(mContext, QianPiExamineActivity.class));
                }
            }
        }else {
            // The dialog shows the server's msg text, and its only button both closes the dialog
            // and reloads the list.
            SelfOnlyDialog selfOnlyDialog = new SelfOnlyDialog(mContext);
            selfOnlyDialog.setTitle("提示");
            selfOnlyDialog.setMessage(baseList.getMsg());
            selfOnlyDialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                @Override
                public void onYesOnlyClick() {
                    selfOnlyDialog.dismiss();
                    // Confirming the dialog clears the list and reloads it from page 1 with a new
                    // presenter.
                    if (dataList != null){
                        mItems.clear();
                        dataList.clear();
                        mMultiTypeAdapter.notifyDataSetChanged();
                    }
                    messageMainPresenter = new MessageMainPresenterImpl(getActivity(), FragmentTwo.this);
                    requestData();
                }
            });
            selfOnlyDialog.show();
        }
    }
}
