/*
 * Lists piece-work items, each with a name and an editable count, and writes every edit straight
 * back into the item object at that position. Each bind removes the TextWatcher left on a recycled
 * EditText, sets the text, then attaches a new watcher bound to the current item. That watcher is
 * kept in the EditText's tag so the next bind can find and remove it.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

/**
 * Piece-work items of one person: the item name and an editable count. An edited count is written
 * straight into the item, so the caller's list holds the counts to send.
 */
public class KaoqinJiJianAdapter extends BaseAdapter {
    private Context mContext;
    private List<TypeList> list;

    public KaoqinJiJianAdapter(Context mContext, List<TypeList> list) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kaoqin_jijian, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ed_count = (EditText) convertView.findViewById(R.id.ed_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TypeList bean = list.get(position);
        // drop the watcher of the row this view showed before
        if (holder.ed_count.getTag() instanceof TextWatcher) {
            holder.ed_count.removeTextChangedListener((TextWatcher) holder.ed_count.getTag());
        }
        holder.tv_name.setText(bean.getName());
        // The text is set before the new watcher is attached, so this setText does not fire
        // afterTextChanged for the current item; because the old watcher is already removed, it
        // cannot write this count into the item the view showed earlier either.
        holder.ed_count.setText(String.valueOf(bean.getCount()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                // Blank text after trimming counts as 0. For example, clearing the field stores 0
                // and typing " 12 " stores 12.
                bean.setCount(TextUtils.isEmpty(str) ? 0 : Integer.parseInt(str));
            }
        };
        holder.ed_count.addTextChangedListener(watcher);
        // The EditText's own tag holds the watcher, while the row view's tag holds the ViewHolder,
        // so the two tags do not collide.
        holder.ed_count.setTag(watcher);
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name;
        EditText ed_count;
    }
}
