/*
 * Binds each DataList cell of a row in one of two styles chosen by getIsToday. A value of 1, set
 * on the first row by BBGZFourDetailsDataAdapter, gives a corn silk total cell with a department
 * line. Any other value gives a plain white cell showing only the name.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class BBGZFourRecycDataAdapter extends RecyclerView.Adapter<BBGZFourRecycDataAdapter.ViewHolder>{

    private Context mContext;
    private List<DataList> detailList ;


    public BBGZFourRecycDataAdapter(Context context, List<DataList> datas) {
       this.mContext = context;
       this.detailList = datas;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public BBGZFourRecycDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bb_gz_four_listview_content, parent, false);
        return new BBGZFourRecycDataAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BBGZFourRecycDataAdapter.ViewHolder holder, int position) {
        final DataList item = detailList.get(position);

        // For a total cell with name "A", tv_name reads "合计" and tv_deptName reads "A". With an
        // empty name both texts are cleared.
        if(item.getIsToday() == 1 ){
            holder.content_ly.setBackgroundColor(mContext.getResources().getColor(R.color.corn_silk));
            holder.tv_deptName.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(item.getName())){
                holder.tv_name.setText("");
                holder.tv_deptName.setText("");
            }else{
                holder.tv_name.setText("合计");
                holder.tv_deptName.setText(item.getName());
            }
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.gray_line2));
            holder.tv_deptName.setTextColor(mContext.getResources().getColor(R.color.tuse));
        }else{
            // Background, visibility and colour are set in both branches because holders are
            // reused; otherwise a plain cell could keep a total cell's look.
            holder.content_ly.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tv_name.setText(item.getName());
            holder.tv_deptName.setVisibility(View.GONE);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_3));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name ,tv_deptName;
        LinearLayout content_ly;
        public ViewHolder(View view) {
            super(view);
            content_ly = (LinearLayout) view.findViewById(R.id.content_ly);
            tv_name = (TextView)view.findViewById(R.id.tv_name);
            tv_deptName = (TextView)view.findViewById(R.id.tv_deptName);
        }
    }
}
