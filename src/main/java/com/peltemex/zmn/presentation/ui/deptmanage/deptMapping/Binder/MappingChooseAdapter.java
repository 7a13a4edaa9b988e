/*
 * Binds SortModel people to item_mapping_choose rows that show a name and a choose_y or choose_n
 * mark taken from isIschoose. It implements SectionIndexer on the first character of sortLetters.
 * getView asks getSectionForPosition and then getPositionForSection whether a row is the first of
 * its letter, and only that row shows the letter header.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.deptMapping.Binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.contacts.sortlistview.SortModel;
import com.peltemex.zmn.R;

import java.util.List;

/**
 * People sorted by initial for ticking: the initial heads the first row of its letter, and ticked
 * rows show the check mark.
 */
public class MappingChooseAdapter extends BaseAdapter implements SectionIndexer {

    private Activity mContext;
    private List<SortModel> list;

    public MappingChooseAdapter(Activity mContext, List<SortModel> list) {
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        SortModel item = list.get(position);
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_mapping_choose, null);
            holder = new ViewHolder();
            holder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            holder.tvName = (TextView) view.findViewById(R.id.tv_name);
            holder.imgChoose = (ImageView) view.findViewById(R.id.img_choose);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Example: with initials A, B, B at positions 0 to 2, position 2 gets section 'B' (66),
        // whose first position is 1, so its header is hidden while position 1 shows it.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(item.getSortLetters());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvName.setText(item.getName());
        // The mark is set on every bind, so a recycled row never keeps the previous person's tick
        // state.
        holder.imgChoose.setImageResource(item.isIschoose() ? R.mipmap.choose_y : R.mipmap.choose_n);
        return view;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw char code of the initial, so 'C' gives 67. getPositionForSection
        // compares this against the upper-cased initial of each row.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * The first position whose initial is section, or -1 when none starts with it.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            // This is a linear scan from the top, so each call takes up to getCount() steps, and
            // getView pays that cost for every bound row.
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    final static class ViewHolder {
        TextView tvLetter;
        TextView tvName;
        ImageView imgChoose;
    }
}
