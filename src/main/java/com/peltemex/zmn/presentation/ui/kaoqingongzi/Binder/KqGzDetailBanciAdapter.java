/*
 * Shows a ListView of selectable TypeList rows whose look depends on the global
 * AppContext.isKQJType. In mode 1 each row shows a read-only duration text. In mode 2 each row
 * shows a tappable duration button, but only on selected rows, and selection taps and duration
 * taps are both reported to the listener. A selected row is one where getType() equals 1; the
 * adapter never changes that, so the caller must update the list and refresh. Duration strings of
 * the form "h:m" become an hours-and-minutes label.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

public class KqGzDetailBanciAdapter extends BaseAdapter {
    private Context mContext;
    private List<TypeList> dataList;
    private onItemClickListener listener;

    public KqGzDetailBanciAdapter(Context mContext, List<TypeList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final TypeList bean = dataList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.kq_gz_detail_item, null);
            holder = new ViewHolder();
            holder.btn_choice = convertView.findViewById(R.id.btn_choice);
            holder.img_status = convertView.findViewById(R.id.img_status);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_str = convertView.findViewById(R.id.tv_str);
            holder.btn_choose_time = convertView.findViewById(R.id.btn_choose_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Desc comes first, with str as the fallback when desc is empty; the result is used only
        // for the duration button's label.
        String str = bean.getDesc();
        if (TextUtils.isEmpty(str)) {
            str = bean.getStr();
        }

        // Both views start hidden on every bind, so a recycled row begins from a known state
        // before the mode check.
        holder.tv_str.setVisibility(View.GONE);
        // INVISIBLE instead of GONE keeps the button's space, so row layouts don't shift.
        holder.btn_choose_time.setVisibility(View.INVISIBLE);

            if (AppContext.isKQJType == 1) {
                holder.tv_str.setVisibility(View.VISIBLE);
            } else if (AppContext.isKQJType == 2) {
                holder.btn_choose_time.setVisibility(View.VISIBLE);
                // With no duration, the text is cleared and the prompt hint is shown.
                if (TextUtils.isEmpty(str)) {
                    holder.btn_choose_time.setText("");
                    holder.btn_choose_time.setHint("请选择");
                } else {
                    // For example, "2:30" splits into "2" and "30" and gives "2小时30分钟", while "2"
                    // alone gives "2小时"; any part after the second is ignored.
                    String[] time = str.split(":");
                    String str1 = time[0] + "小时";
                    if (time.length > 1) {
                        str1 = str1 + time[1] + "分钟";
                    }
                    holder.btn_choose_time.setText(str1);
                }
            }


        holder.tv_name.setText(bean.getName());

        // tv_str uses desc alone, without the str fallback, so it shows no text when desc is
        // empty.
        String str2 = bean.getDesc();
        if (!TextUtils.isEmpty(str2)) {
            String time[] = str2.split(":");
            str2 = time[0] + "小时";
            if (time.length > 1) {
                str2 = str2 + time[1] + "分钟";
            }
        }

        holder.tv_str.setText(str2);

        // The icon is chosen by type here; in mode 2 the block below makes the same choice again
        // and also sets the button's visibility.
        if (bean.getType() == 1) {
            Glide.with(mContext)
                    .load(R.mipmap.choose_y)
                    .into(holder.img_status);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.choose_n)
                    .into(holder.img_status);
        }

        if (AppContext.isKQJType == 2) {
            // In mode 2 only a selected row keeps the duration button, which overrides the VISIBLE
            // set earlier.
            if (bean.getType() == 1) {
                holder.btn_choose_time.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(R.mipmap.choose_y)
                        .into(holder.img_status);

            } else {
                holder.btn_choose_time.setVisibility(View.INVISIBLE);
                Glide.with(mContext)
                        .load(R.mipmap.choose_n)
                        .into(holder.img_status);
            }

            // A selection tap passes the entry's data id, not its position.
            holder.btn_choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClickListener(v, bean.getDataId());
                    }
                }
            });

            // A row with data id 0 gets an empty hint and no duration handler; clearing the
            // handler also removes one left by a reused row's previous entry.
            if (bean.getDataId() == 0) {
                holder.btn_choose_time.setHint("");
                holder.btn_choose_time.setOnClickListener(null);
            } else {
                holder.btn_choose_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // A duration tap passes the position, so the listener finds the entry
                            // in the caller's list.
                            listener.nTimeClickListener(v, position);
                        }
                    }
                });
            }
        }


        return convertView;
    }

    class ViewHolder {
        LinearLayout btn_choice;
        ImageView img_status;
        TextView tv_name;
        TextView tv_str;
        TextView btn_choose_time;
    }


    /**
     * Two callbacks: one for selection, which passes the data id, and one for duration taps, which
     * passes the position.
     */
    public interface onItemClickListener {

        public void onItemClickListener(View v, int dataId);

        public void nTimeClickListener(View v, int position);

    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

}
