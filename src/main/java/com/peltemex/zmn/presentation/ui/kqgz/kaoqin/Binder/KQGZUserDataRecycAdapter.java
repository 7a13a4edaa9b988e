/*
 * Shows one employee attendance row per DataList entry in a RecyclerView, and each row holds a
 * horizontal inner list of that entry's day items built by KQGZRecycDataAdapter. Every bind builds
 * a fresh layout manager and a fresh inner adapter, copies the entry's day list into a new list
 * and attaches the adapter only when that list has items. A day click comes from the inner adapter
 * with its date string. It is passed on, with the outer row position from that bind, to the
 * listener set through setoperClickListtener. That listener has the type declared by
 * KQGZUserDetailsDataAdapter, so both adapters can share one handler.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工考勤信息 适配器
 */
public class KQGZUserDataRecycAdapter extends RecyclerView.Adapter<KQGZUserDataRecycAdapter.ViewHolder> {

    /**
     * Receives day clicks from every row; while it is null, clicks are dropped.
     */
    private KQGZUserDetailsDataAdapter.OperClickListtener operClickListtener;
    private Context mContext;
    private List<DataList> detailList;
    /**
     * Holds the inner adapter of whichever row was bound last; each bind replaces it.
     */
    private KQGZRecycDataAdapter pbRecycDataAdapter;

    public KQGZUserDataRecycAdapter(Context context, List<DataList> mList) {
        this.mContext = context;
        // The caller's list is kept as given, so later changes to it need a notify call on this
        // adapter to show.
        this.detailList = mList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kqgz_user_listview_details, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DataList dataList = detailList.get(position);

        List<DataList> list = new ArrayList<>();

        // This horizontal manager refuses vertical scrolling, so vertical drags go to the outer
        // list.
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager5.setOrientation(RecyclerView.HORIZONTAL);
        holder.mRContent.setLayoutManager(layoutManager5);

        // The inner adapter is built from the still empty list, which is filled just below before
        // the adapter is attached.
        pbRecycDataAdapter = new KQGZRecycDataAdapter(mContext, list);
        list.clear();
        // Rows whose day list is null or empty get no adapter, so a rebound row shows no days.
        if (dataList.getDataList() != null && dataList.getDataList().size() > 0) {
            list.addAll(dataList.getDataList());
            holder.mRContent.setAdapter(pbRecycDataAdapter);
            pbRecycDataAdapter.notifyItemRangeChanged(0, list.size());
        } else {
            holder.mRContent.setAdapter(null);
        }
        // The position passed on is the one from this bind, not read again at click time.
        pbRecycDataAdapter.setonItemClickListener(new KQGZRecycDataAdapter.onItemClickListener() {
            @Override
            public void click(View v, String date) {
                if (operClickListtener != null) {
                    operClickListtener.Click(v, date, position);
                }
            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        /*创建控件*/
        //填写的数据显示
        ScrollRecyclerView mRContent;
        LinearLayout bg_ly;

        public ViewHolder(View v) {
            super(v);
            mRContent = (ScrollRecyclerView) v.findViewById(R.id.lv_content);
            bg_ly = (LinearLayout) v.findViewById(R.id.bg_ly);
        }
    }

    /**
     * Returning the position makes each row its own view type, so a holder is only reused for the
     * same position. Example: a row bound at position 3 has type 3 and is never handed to position
     * 4.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * 标记点击事件
     */

    public void setoperClickListtener(KQGZUserDetailsDataAdapter.OperClickListtener operClickListtener) {
        this.operClickListtener = operClickListtener;
    }

    public interface OperClickListtener {
        void Click(View v, int position, int p1,String date);
    }

}
