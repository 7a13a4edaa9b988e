/*
 * Supplies rows for a list view from a list of RegList records, each row showing three text fields
 * and a status label. getView inflates the row layout only when no recycled view is passed in. It
 * caches the row's four TextViews in a ViewHolder stored as the view's tag, then rebinds every
 * field for the requested position. Recycled rows keep their paint flags, so both branches of the
 * type check set the strike-through state explicitly.
 */
package com.peltemex.zmn.presentation.ui.baoxiao.Binder;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.RegList;

import java.util.List;

public class ReordAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference; getCount, getItem and getView all read it directly, so it must not be
     * null and any change to it is seen on the next row bind.
     */
    private List<RegList> datalList;

    public ReordAdapter(Context context, List<RegList> datalList) {
        this.mContext = context;
        this.datalList = datalList;
    }

    @Override
    public int getCount() {
        return datalList.size();
    }

    @Override
    public Object getItem(int position) {
        return datalList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fetched before the view is prepared, so a position outside the list throws before any
        // inflation happens.
        final RegList regList = datalList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ReordAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_baoxiao_reord, null);
            //使用一个内部类ViewHolder作为数据单元
            viewHolder = new ReordAdapter.ViewHolder(convertView, position);
            //使用Android提供的setTag和getTag方法，可以给view设置一个 tag，可以是任意类型的对象，以(Object)形式返回，使用的时候再转换为合适的类型。
            convertView.setTag(viewHolder);
        } else {
            //只需要获得已经存在的Tag对象就可以了。
            viewHolder = (ReordAdapter.ViewHolder) convertView.getTag();
        }

        // Type 2 rows get strike-through on date, money and name plus the voided status text. Any
        // other type clears the flag with an AND against its complement, so a recycled row that
        // last showed a type 2 record loses the line.
        if (regList.getType() == 2) {
            viewHolder.tv_date.setPaintFlags(viewHolder.tv_date.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_money.setPaintFlags(viewHolder.tv_money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_name.setPaintFlags(viewHolder.tv_name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_status.setText("已作废");
        } else {
            viewHolder.tv_date.setPaintFlags(viewHolder.tv_date.getPaintFlags() &
                    ~Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_money.setPaintFlags(viewHolder.tv_money.getPaintFlags() &
                    ~Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_name.setPaintFlags(viewHolder.tv_name.getPaintFlags() &
                    ~Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_status.setText("");
        }

        // Concatenating with "" turns any value into text, so a null field shows as the word null
        // rather than throwing.
        viewHolder.tv_date.setText(regList.getDesc() + "");
        viewHolder.tv_money.setText(regList.getStr() + "");
        viewHolder.tv_name.setText(regList.getName() + "");
        return convertView;
    }


    /**
     * Looks up the four TextViews once per inflated row, so rebinding a recycled row skips the
     * findViewById calls.
     */
    class ViewHolder {
        private TextView tv_date;
        private TextView tv_money;
        private TextView tv_name;
        private TextView tv_status;

        public ViewHolder(View convertView, int position) {
            tv_date = convertView.findViewById(R.id.tv_date);
            tv_money = convertView.findViewById(R.id.tv_money);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_status = convertView.findViewById(R.id.tv_status);
        }
    }
}
