/*
 * Shows each NameList entry as a name beside a chosen or not-chosen mark, read from the entry's
 * isChecked value each time the row is bound. The adapter only reads the flag, so a change to it
 * appears once the list view redraws the rows, for example after notifyDataSetChanged.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.NameList;

import java.util.List;

/**
 * Reasons that can be given for a punch exception. Rows with isChecked 1 show the chosen mark; the screen toggles isChecked on item click.
 */
public class KQGZDakaRemarkAdapter extends BaseAdapter {
    private Context mContext;
    private List<NameList> list;

    public KQGZDakaRemarkAdapter(Context mContext, List<NameList> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the image and text views once per inflated row and keeps them in the view's tag for
     * reuse.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        NameList bean = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kqgz_gz_type_item, null);
            holder.img_type_status = (ImageView) convertView.findViewById(R.id.img_type_status);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set an image because a recycled row still holds the mark of the entry it
        // showed before. Only the value 1 counts as chosen, so 0, 2 or any other value shows the
        // empty mark.
        if (bean.getIsChecked() == 1) {
            holder.img_type_status.setImageResource(R.mipmap.kqgz_type_choose_y);
        } else {
            holder.img_type_status.setImageResource(R.mipmap.kqgz_type_choose_n);
        }
        holder.tv_name.setText(bean.getName());
        return convertView;
    }

    static final class ViewHolder {
        ImageView img_type_status;
        TextView tv_name;
    }
}
