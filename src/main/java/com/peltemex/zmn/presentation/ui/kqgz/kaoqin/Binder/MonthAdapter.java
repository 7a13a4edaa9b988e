/*
 * Backs a grid of month labels. The label that names the current calendar month is colored orange
 * when AppContext.isYear is set, and all other labels are gray. getView reuses the row view
 * through a ViewHolder tag and sets the text, colors and click handler on every call. A click
 * reads the number in front of "月" from the label and passes it to the OperClickListener set on
 * the adapter.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 选择月份 适配器
 */
public class MonthAdapter extends BaseAdapter {


    private OperClickListener operClickListener;
    private Context mContext;
    private List<String> dataLists;
    /**
     * Static, and replaced with an empty map by each constructor, so all instances share the
     * newest one.
     */
    private static HashMap<Integer, Boolean> isSelected;


    public MonthAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.dataLists = list;

        isSelected = new HashMap<>();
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

    class ViewHolder {
        TextView tv_1;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        String s = dataLists.get(i);
        ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.kqgz_item_month, null);
            holder = new ViewHolder();
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_1.setText(s);

        Calendar calendar=Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the plus one. Example: in March it yields 2, so
        // month is 3 and the label "3月" is highlighted.
        int month = calendar.get(Calendar.MONTH)+1;
        // Both branches set the background and the text color, so a recycled view never keeps the
        // highlight from another label.
        if (s.equals(month+"月")&& AppContext.isYear){
            holder.tv_1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_orang_5dp));
            holder.tv_1.setTextColor(mContext.getResources().getColor(R.color.orange2));
        }else {
            holder.tv_1.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_gray_5dp));
            holder.tv_1.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        }

        holder.tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operClickListener!=null){
                    // The number is read from the text shown at click time rather than from s.
                    String text = holder.tv_1.getText().toString();
                    //取"月"之前的数字，两位数月份也完整保留
                    int end = text.indexOf("月");
                    // Example: "12月" gives end 2, so "12" is parsed as 12. If "月" is missing or
                    // comes first, end is -1 or 0 and only the first character is taken.
                    String substring = text.substring(0, end > 0 ? end : 1);
                    // Throws NumberFormatException if the taken text is not digits.
                    int i= Integer.parseInt(substring);
                    operClickListener.click(v,i);
                }
            }
        });

        return convertView;
    }


    public void setOperClickListener(OperClickListener operClickListener) {
        this.operClickListener = operClickListener;
    }

    public interface OperClickListener {
        void click(View v, int p);
    }


}
