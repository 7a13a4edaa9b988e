/*
 * Shows an editable list of DataList rows and reports each edit to one registered listener, along
 * with the row's position. Each row has a number, a name, an amount field and a description field.
 * On each bind, the adapter removes the watchers the recycled holder still carries, fills the
 * views, and then attaches fresh watchers, kept in the fields' tags. addData and removeData change
 * the shared list in place and then rebind every row.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class ZhiDingJinEAdapter extends RecyclerView.Adapter<ZhiDingJinEAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's own list, which addData and removeData modify directly.
     */
    private List<DataList> detailList;
    /**
     * Null until setonItemClickListener is called, and edits go unreported until then.
     */
    private onItemClickListener listener;

    public interface onItemClickListener {
        //输入内容
        void Check1(Context context, int position, String amount);
        void Check2(Context context, int position, String desc);
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView item_tv_num;
        TextView item_tv_name;
        EditText ed_money;
        EditText ed_descriptions;

        public ViewHolder(View itemView) {
            super(itemView);
            item_tv_num =(TextView) itemView.findViewById(R.id.item_tv_num);
            item_tv_name =(TextView) itemView.findViewById(R.id.item_tv_name);
            ed_money =(EditText) itemView.findViewById(R.id.ed_money);
            ed_descriptions =(EditText) itemView.findViewById(R.id.ed_descriptions);
        }
    }

    public ZhiDingJinEAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    /**
     * Inserting at 2 in a 3-item list moves old row 2 to 3. The full-range change rebinds every
     * row, so watchers holding stale positions are replaced.
     */
    public void   addData(int position){
        detailList.add(position,new DataList());
        notifyItemInserted(position);
        notifyItemRangeChanged(0,detailList.size());
    }
    /**
     * Rebinds for the same reason as addData: after removing row 1 of 4, old rows 2 and 3 must
     * rebind to report 1 and 2.
     */
    public void    removeData(int position){
        detailList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0,detailList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_kq_zdjine,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The old watchers must be removed before the setText calls below, or filling the fields
        // would fire them under the previous binding's position.
        final DataList dataList = detailList.get(position);
        // drop watchers left over from a previous binding of this recycled holder
        if (holder.ed_money.getTag() instanceof TextWatcher) {
            holder.ed_money.removeTextChangedListener((TextWatcher) holder.ed_money.getTag());
        }
        if (holder.ed_descriptions.getTag() instanceof TextWatcher) {
            holder.ed_descriptions.removeTextChangedListener((TextWatcher) holder.ed_descriptions.getTag());
        }
        // The empty string turns the id into text, since setText with an int is read as a resource
        // id.
        holder.item_tv_num.setText(dataList.getDataId()+"");
        holder.item_tv_name.setText(dataList.getShiftName());
        // The amount field is filled from getTimeStr, while edits to it go to Check1.
        holder.ed_money.setText(dataList.getTimeStr());
        holder.ed_descriptions.setText(dataList.getDesc());

        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (listener!=null){
                    // The position is the one captured at bind time. Trimming means a field
                    // holding only spaces is reported as an empty string.
                    listener.Check1(mContext,position,s.toString().trim());
                }
            }
        };
        holder.ed_money.addTextChangedListener(watcher1);
        // The tag lets the next bind of this holder find and remove this watcher.
        holder.ed_money.setTag(watcher1);
        // Limits input to digits with an optional decimal point, with no sign flag.
        holder.ed_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL );

        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (listener!=null){
                    listener.Check2(mContext,position,s.toString().trim());
                }
            }
        };
        holder.ed_descriptions.addTextChangedListener(watcher2);
        holder.ed_descriptions.setTag(watcher2);
    }

    //定义接口对象的set方法
    public void setonItemClickListener(onItemClickListener listener){
        // Replaces any earlier listener, and passing null stops reporting.
        this.listener = listener;
    }
}
