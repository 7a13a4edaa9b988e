/*
 * Fills a ListView in which each outer row holds a horizontal RecyclerView of that row's child
 * DataList entries, drawn by KqGzItemChildDataAdapter. Each getView call builds a new child list,
 * layout manager and child adapter, so a reused row view never keeps the previous row's children.
 * A child tap comes back through the child adapter's listener. It is passed on to
 * OperClickListtener with the outer row position added.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;
import java.util.List;

public class KqGzItemDataAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Replaced on every getView call, so it only points to the child adapter of the row built
     * last, not to any particular row.
     */
    private KqGzItemChildDataAdapter pbRecycDataAdapter;
    private List<DataList> list;

    public KqGzItemDataAdapter(Context mContext, List<DataList> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        final DataList listDate = list.get(position);
        // The holder is kept on the view through setTag, so the lookups by id happen once for each
        // inflated view. A reused view gets its holder back from getTag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.kq_gz_item_data, null);
            holder.mRContent = view.findViewById(R.id.lv_content);
            holder.bg_ly = (LinearLayout) view.findViewById(R.id.bg_ly);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A new list for each call. The child adapter keeps this reference, so the addAll below,
        // made after the adapter is built, is what the child row shows.
        List<DataList> childDataLists = new ArrayList<>();
        //行布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRContent.setLayoutManager(linearLayoutManager);
        holder.mRContent.setNestedScrollingEnabled(false);

        pbRecycDataAdapter = new KqGzItemChildDataAdapter(mContext, childDataLists);
        childDataLists.clear();
        // The child adapter is attached on every call; it is filled only when the row has at least
        // one child, so a null or empty child list leaves it empty.
        if(listDate.getDataList() !=null && listDate.getDataList().size() > 0){
            childDataLists.addAll(listDate.getDataList());
            holder.mRContent.setAdapter(pbRecycDataAdapter);
            // Covers child positions 0 to size-1. For example, 3 children refresh positions 0, 1
            // and 2.
            pbRecycDataAdapter.notifyItemRangeChanged(0,childDataLists.size());
        } else {
            holder.mRContent.setAdapter(pbRecycDataAdapter);
        }

        // The anonymous listener captures the final position parameter. A child tap in outer row 2
        // therefore calls Click(view, desc, 2). The child adapter checks its listener at tap time,
        // so setting it after setAdapter still works.
        pbRecycDataAdapter.setonItemClickListener(new KqGzItemChildDataAdapter.onItemClickListener() {
            @Override
            public void click(View view, String desc) {
                if(operClickListtener !=null){
                    operClickListtener.Click(view,desc,position);
                }
            }
        });

        return view;
    }
    /**
     * Null until setoperClickListtener is called. Until then, child taps stop here without error.
     */
    private OperClickListtener operClickListtener;

    public void setoperClickListtener(OperClickListtener listtener) {
        this.operClickListtener = listtener;
    }
    public interface OperClickListtener {
        void Click(View view, String desc, int position);
    }

    static final class ViewHolder {
        RecyclerView  mRContent;
        LinearLayout bg_ly;
    }
}
