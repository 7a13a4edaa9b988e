/*
 * Shows a RecyclerView of DataList items. In mode 1 of AppContext.isKQJType each row shows a
 * read-only desc text; in mode 2 it shows an editable amount. Edits are written back into the
 * shared list as both a parsed double and the trimmed text. After each change, rows whose fileType
 * is 1 call the listener's Total. Each holder keeps its current TextWatcher in the EditText's tag.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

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
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class KqGzDetailGongziAdapter extends RecyclerView.Adapter<KqGzDetailGongziAdapter.ViewHolder> {

    private List<DataList> dataList;
    private Context mContext;
    private onItemClickListener listener;


    public KqGzDetailGongziAdapter(Context mContext, List<DataList> beanList) {
        this.mContext = mContext;
        this.dataList = beanList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kq_gz_detail_gongzi_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder1, final int position) {

        final DataList bean = dataList.get(position);

        // A recycled holder still carries the watcher of its previous position
        if (holder1.ed_money.getTag() instanceof TextWatcher) {
            holder1.ed_money.removeTextChangedListener((TextWatcher) holder1.ed_money.getTag());
        }

        holder1.tv_str.setVisibility(View.GONE);
        holder1.ed_money.setVisibility(View.GONE);
        // Both views start hidden; mode 1 shows the text, mode 2 the editor, and any other value
        // shows neither.
        if (AppContext.isKQJType == 1) {
            holder1.tv_str.setVisibility(View.VISIBLE);
        } else if (AppContext.isKQJType == 2) {
            holder1.ed_money.setVisibility(View.VISIBLE);
        }
        holder1.tv_name.setText(bean.getName());
        holder1.tv_str.setText(bean.getDesc());
        // Once moneyStr is set it wins over desc. A cleared field stores "", which is not null, so
        // it stays empty instead of falling back to desc.
        String shown = bean.getMoneyStr() != null ? bean.getMoneyStr() : bean.getDesc();
        if (TextUtils.isEmpty(shown)) {
            // setText runs while no watcher is attached, so filling the field during a bind writes
            // nothing back and does not call Total.
            holder1.ed_money.setText("");
            holder1.ed_money.setSelection(0);
        } else {
            holder1.ed_money.setText("" + shown);
            // Puts the cursor at the end, for example at index 4 for "12.5".
            holder1.ed_money.setSelection(shown.length());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, text "12.5" stores money 12.5 and moneyStr "12.5", and "." stores
                // money 0 while moneyStr keeps "."; empty text stores 0 and "".
                if (s.length() > 0) {
                    double str_f;
                    try {
                        str_f = Double.parseDouble(s.toString().trim());
                    } catch (NumberFormatException e) {
                        // partial input such as "." is not a number yet
                        str_f = 0;
                    }
                    // Writes go to the entry at the position captured when this watcher was made,
                    // through the list shared with the caller.
                    dataList.get(position).setMoney(str_f);
                    dataList.get(position).setMoneyStr(s.toString().trim());
                } else {
                    dataList.get(position).setMoney(0);
                    dataList.get(position).setMoneyStr("");
                }
                if (listener != null) {
                    // Only edits on rows with fileType 1 call Total; other edits are stored
                    // without telling the listener.
                    if (bean.getFileType() == 1) {
                        listener.Total();
                    }
                }
            }
        };
        // The watcher is attached only after the text is set, so binding alone never counts as an
        // edit.
        holder1.ed_money.addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this holder can find and remove it.
        holder1.ed_money.setTag(watcher);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_str;
        EditText ed_money;

        public ViewHolder(View parentView) {
            super(parentView);
            tv_name = parentView.findViewById(R.id.tv_name);
            tv_str = parentView.findViewById(R.id.tv_str);
            ed_money = parentView.findViewById(R.id.ed_money);
            // The input type is set in code for every holder, overriding what the layout declares.
            ed_money.setInputType(8194);
        }
    }


    /**
     * Total takes no arguments; the updated amounts exist only in the list passed to the
     * constructor.
     */
    public interface onItemClickListener {

        public void Total();

    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

}
