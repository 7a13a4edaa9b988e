/*
 * Stand-in for JianSortAdapter of the copied module com.sortRecyclerview (not in the tree, served
 * by no registry). Written from the app's calls in KQGZPBUserDelActivity (removing people from a
 * shift): rows with the name; a tap hands the row's view, name and id to the listener, which asks
 * whether to remove that person.
 * getPositionForSection and the rows are in SortRowAdapter.
 */
package com.sortRecyclerview;

import android.content.Context;
import android.view.View;

import java.util.List;

public class JianSortAdapter extends SortRowAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, String name, int dataId);
    }

    private OnItemClickListener listener;

    public JianSortAdapter(Context context, List<SortModel> list) {
        super(context, list, false, false);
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
