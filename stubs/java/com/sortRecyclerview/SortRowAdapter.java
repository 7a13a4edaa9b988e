/*
 * Shared part of the stand-ins for SortAdapter, PaetakeSortAdapter and JianSortAdapter of the copied
 * module com.sortRecyclerview (not in the tree, served by no registry). Each row shows a SortModel,
 * built in code: a check box for the choose flag (when the adapter shows one), the name, and the
 * description (when the adapter shows it); a tap on the row goes to the adapter's listener. The
 * adapters read the list the screen hands them, which the screens change in place.
 */
package com.sortRecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SortRowAdapter extends RecyclerView.Adapter<SortRowAdapter.Row> {

    protected final Context context;
    protected final List<SortModel> list;
    private final boolean showChoose;
    private final boolean showDesc;

    SortRowAdapter(Context context, List<SortModel> list, boolean showChoose, boolean showDesc) {
        this.context = context;
        this.list = list;
        this.showChoose = showChoose;
        this.showDesc = showDesc;
    }

    /** Position of the first row whose index letter is the given one, or -1. */
    public int getPositionForSection(char section) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLetters().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    abstract void onRowClick(View view, SortModel model);

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Row(row);
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        SortModel model = list.get(position);
        holder.choose.setVisibility(showChoose ? View.VISIBLE : View.GONE);
        holder.choose.setChecked(model.isChoose());
        holder.name.setText(model.getName());
        holder.desc.setVisibility(showDesc ? View.VISIBLE : View.GONE);
        holder.desc.setText(model.getDesc());
        holder.itemView.setOnClickListener(v -> onRowClick(v, model));
    }

    public static class Row extends RecyclerView.ViewHolder {
        final CheckBox choose;
        final TextView name;
        final TextView desc;

        Row(LinearLayout row) {
            super(row);
            choose = new CheckBox(row.getContext());
            choose.setClickable(false);
            choose.setFocusable(false);
            name = new TextView(row.getContext());
            desc = new TextView(row.getContext());
            row.addView(choose);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(desc);
        }
    }
}
