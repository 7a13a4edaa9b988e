package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder.KaoqinJiJianAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Piece-work rows of one day: per shift its piece items with editable counts. The counts are
 * written into the row's own jijianList items, which the screen sends.
 */
public class JiJianRecycAdapter extends RecyclerView.Adapter<JiJianRecycAdapter.ViewHolder> {

    private Context mContext;
    private List<DataList> detailList;

    public JiJianRecycAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shiftName;
        ListView4ScrollView lv_jijian;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_shiftName = (TextView) itemView.findViewById(R.id.tv_shiftName);
            lv_jijian = (ListView4ScrollView) itemView.findViewById(R.id.lv_jijian);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_jijian, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataList bean = detailList.get(position);
        holder.tv_shiftName.setText(bean.getShiftName());
        // the inner list holds the row's own items, so edited counts land in the row
        List<TypeList> items = new ArrayList<>();
        if (bean.getJijianList() != null) {
            items.addAll(bean.getJijianList());
        }
        holder.lv_jijian.setAdapter(new KaoqinJiJianAdapter(mContext, items));
    }
}
