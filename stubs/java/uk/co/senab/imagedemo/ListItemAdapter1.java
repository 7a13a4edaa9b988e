/*
 * Stand-in for ListItemAdapter1 of the copied image demo module uk.co.senab.imagedemo (not in the
 * tree, served by no registry). Written from the app's calls: used exactly like ListItemAdapter
 * (new ListItemAdapter1(context, entities) set on a ListView, mostly inside adapter rows); nothing
 * in the callers asks for a difference, so it shows the same thumbnail rows.
 */
package uk.co.senab.imagedemo;

import android.content.Context;

import java.util.ArrayList;

public class ListItemAdapter1 extends ListItemAdapter {

    public ListItemAdapter1(Context context, ArrayList<ItemEntity> items) {
        super(context, items);
    }
}
