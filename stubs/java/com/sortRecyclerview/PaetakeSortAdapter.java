/*
 * Stand-in for PaetakeSortAdapter of the copied module com.sortRecyclerview (not in the tree,
 * served by no registry). Written from the app's calls in the report choosers
 * (BBPartakeChooseActivity, BBSupplierChooseActivity, BBTypeChooseActivity): rows with check box
 * and name; a tap hands the row's view, name and id to the listener, which flips the choose flag.
 * getPositionForSection and the rows are in SortRowAdapter.
 */
package com.sortRecyclerview;

import android.content.Context;
import android.view.View;

import java.util.List;

public class PaetakeSortAdapter extends SortRowAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, String name, int dataId);
    }

    private OnItemClickListener listener;

    public PaetakeSortAdapter(Context context, List<SortModel> list) {
        super(context, list, true, false);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    void onRowClick(View view, SortModel model) {
        if (listener != null) {
            listener.onItemClick(view, model.getName(), model.getDataId());
        }
    }
}
