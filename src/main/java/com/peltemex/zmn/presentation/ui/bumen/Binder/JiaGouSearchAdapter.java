/*
 * Shows a flat list of DataList rows, each with a name and a check mark, for picking one item. The
 * picked name and id go into the static AppContext.chooseDescName/chooseDescId fields, the same
 * pair the tree chooser reads. Choosing calls notifyDataSetChanged on this adapter so its rows
 * redraw their marks.
 */
package com.peltemex.zmn.presentation.ui.bumen.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class JiaGouSearchAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;

    public JiaGouSearchAdapter(Context context, List<DataList> dataLists) {
        this.mContext = context;
        this.dataLists = dataLists;
    }

    @Override
    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates bm_dept_choose_item once per recycled view and caches the looked-up children in a
     * ViewHolder tag. Only the name, check mark and choose click are bound for each position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DataList mDo = dataLists.get(position);

        ViewHolder holder;
        LayoutInflater lf = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = lf.inflate(R.layout.bm_dept_choose_item, null);
            holder = new ViewHolder();
            holder.btn_status = (LinearLayout) convertView.findViewById(R.id.btn_status);
            holder.img_wj = (ImageView) convertView.findViewById(R.id.img_wj);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            holder.bg_xian = convertView.findViewById(R.id.bg_xian);
            holder.btn_choose = (LinearLayout) convertView.findViewById(R.id.btn_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(mDo.getName());
        // The mark is derived from the static id on each bind. If the id matches two rows, both
        // show as chosen.
        if (mDo.getDataId() == AppContext.chooseDescId) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_yes));
        } else  {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_no));
        }

        //选择
        holder.btn_choose.setOnClickListener(new View.OnClickListener() {
            // Writing the static fields and then notifying this adapter refreshes only this list.
            // Other lists keyed on the same id update only when they next redraw.
            @Override
            public void onClick(View v) {
                AppContext.chooseDescName = mDo.getName();
                AppContext.chooseDescId = mDo.getDataId();
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public interface onChooseClickListener {
        void DataClick(View btn, int position,String gName,int type);
    }

    private onChooseClickListener listener;
    /**
     * Stores the callback in the listener field and replaces any earlier one.
     */
    public void setonChooseClickListener(onChooseClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder {
        LinearLayout btn_status;
        LinearLayout btn_choose;
        ImageView img_wj, img_choose;
        TextView tv_name;
        View bg_xian;
    }
}
