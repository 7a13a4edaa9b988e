/*
 * Stand-in for CustomExpandableListView of the copied module com.dockingexpandablelistview (not in
 * the tree, served by no registry). Written from the app's calls: an ExpandableListView (bound from
 * the layouts, used through the framework's own methods). When its parent leaves the height open,
 * as a ScrollView does (WlOrderDetailActivity), it takes the height of all its rows instead of one.
 */
package com.dockingexpandablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context) {
        super(context);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
