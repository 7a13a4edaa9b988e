/*
 * Shows a list of DataList rows as name, key and value, and lets rows flagged as editable change
 * their value in an EditText that writes back into the list the caller passed in. addData and
 * removeData change that list in place and then rebind every row, so each row's text watcher picks
 * up its current position again. onBindViewHolder removes the previous watcher, which it keeps in
 * the EditText tag, before setting text, and then attaches a new one. This stops a recycled view
 * from writing into another row's item. The watcher allows one decimal point with at most two
 * digits after it. It stores text that parses as a number, or 0.00 when the field is emptied.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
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

public class KQGZDetailsEditRecycAdapter extends RecyclerView.Adapter<KQGZDetailsEditRecycAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so inserts, removals and edited values all land in the
     * caller's list.
     */
    private List<DataList> DataList;
    private Context mContext;
    private onItemClickListener listener;

    public interface onItemClickListener {

    }

    public KQGZDetailsEditRecycAdapter(Context mContext, List<DataList> DataList) {
        this.mContext = mContext;
        this.DataList = DataList;
    }

    @Override
    public int getItemCount() {
        return DataList.size();
    }


    /**
     * Inserts an empty DataList at position, which must be between 0 and size inclusive or the
     * list throws IndexOutOfBoundsException.
     */
    public void addData(int position) {
        DataList dataList = new DataList();
        DataList.add(position, dataList);
        notifyItemInserted(position);
        // Rebinding every row makes the rows after the insertion rebuild their watchers with their
        // shifted positions. With notifyItemInserted alone, those watchers would keep writing into
        // the item that used to sit at their old index.
        notifyItemRangeChanged(0, DataList.size());
    }

    public void removeData(int position) {
        DataList.remove(position);
        notifyItemRemoved(position);
        // As in addData, this rebinds the rows that moved up so their watchers target the right
        // items.
        notifyItemRangeChanged(0, DataList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_gz_detail_edit_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataList dataList = DataList.get(position);
        holder.tv_name.setText(dataList.getName());
        holder.tv_keyStr.setText(dataList.getKeyStr());

        holder.tv_valueStr.setText(dataList.getValueStr());

        // Only an isAllowEdit of exactly 1 shows the EditText; any other value shows the read-only
        // TextView. Both views still receive the value text.
        if (dataList.getIsAllowEdit() == 1) {
            holder.tv_valueStr.setVisibility(View.GONE);
            holder.ed_valueStr.setVisibility(View.VISIBLE);
        } else {
            holder.ed_valueStr.setVisibility(View.GONE);
            holder.tv_valueStr.setVisibility(View.VISIBLE);
        }


        // 移除复用时残留的旧监听
        if (holder.ed_valueStr.getTag() instanceof TextWatcher) {
            holder.ed_valueStr.removeTextChangedListener((TextWatcher) holder.ed_valueStr.getTag());
        }
        // This runs only after the old watcher is detached. Otherwise the setText calls here would
        // fire it and copy this row's value into the item the view was bound to before.
        if (TextUtils.isEmpty(dataList.getValueStr())) {
            holder.ed_valueStr.setText(""); //输入为空
            holder.ed_valueStr.setSelection(0);
        } else {
            holder.ed_valueStr.setText("" + dataList.getValueStr());
            // Places the cursor after the existing value, for example at 4 for "12.5".
            holder.ed_valueStr.setSelection(dataList.getValueStr().length());
        }

        // Each bind creates a new watcher that captures this holder and the bound position. Its
        // fields carry state from beforeTextChanged to onTextChanged within a single edit.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                //s 变化之前的文本
                //start 文本开始变化的位置
                //count原始文本中被替换的子字符串的长度。如果是新增，则count为0
                //after 新字符串的长度
                if (s.toString().contains(".")) {
                    // Records whether the text had a dot before this edit. onTextChanged then
                    // checks decimal places only in that case.
                    count_decimal_points_ = 1;
                }else{
                    count_decimal_points_ = 0;
                }
            }

            private int count_decimal_points_ = 0;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                //s 变化之后的文本
                //start 文本开始变化的位置
                //count新字符串的长度。
                //before原始文本中被替换的子字符串的长度。如果是新增，则before为0

                str_buf_ = new StringBuffer(s.toString().trim());
                // A dot typed into an empty field is cleared, so a value never starts with '.'.
                if (before == 0 && s.length() == 1 && s.charAt(start) == '.') {
                    holder.ed_valueStr.setText("");
                } else {
                    if (before == 0 && count_decimal_points_ == 1) {
                        // Accepts a typed non-dot character only if it lands at most two places
                        // after the existing dot. Typing at index 4 of "12.3" gives 4 - 2 = 2 and
                        // is kept; typing at index 5 of "12.34" gives 3 and is removed.
                        if (s.charAt(start) != '.' && start - str_buf_.indexOf(".") <= 2) {//最多两位小数
                            selection_start_ = str_buf_.length();
                        } else {
                            // Drops the character just typed, either a second dot or a third
                            // decimal digit, then writes the shortened text back. The cursor is
                            // clamped so it stays inside the new length.
                            str_buf_.deleteCharAt(start);
                            holder.ed_valueStr.setText(str_buf_);
                            holder.ed_valueStr.setSelection(Math.min(start, holder.ed_valueStr.length()));
                        }
                    } else {
                        selection_start_ = str_buf_.length();
                    }
                }


            }

            private int selection_start_;
            private StringBuffer str_buf_;


            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    try {
                        if (editable.length() > 0) {
                            // 校验是否为数字
                            Double.parseDouble(editable.toString().trim());


                            DataList.get(position).setValueStr("0.00");

                            // Stores the trimmed text exactly as typed, for example "3.5", without
                            // reformatting it to two places.
                            DataList.get(position).setValueStr(editable.toString().trim());


                        } else {
                            // Emptying the field stores 0.00 rather than an empty string.
                            DataList.get(position).setValueStr("0.00");

                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }


            }
        };
        holder.ed_valueStr.addTextChangedListener(watcher);
        // Storing the watcher in the tag lets the next bind of this recycled view find it and
        // remove it.
        holder.ed_valueStr.setTag(watcher);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_keyStr, tv_valueStr;
        EditText ed_valueStr;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_keyStr = (TextView) view.findViewById(R.id.tv_keyStr);
            tv_valueStr = (TextView) view.findViewById(R.id.tv_valueStr);
            ed_valueStr = (EditText) view.findViewById(R.id.ed_valueStr);
        }
    }


}
