/*
 * Stand-in for IDockingController of the copied module com.dockingexpandablelistview (not in the
 * tree, served by no registry). Written from the app's adapters that implement it beside
 * BaseExpandableListAdapter: getDockingState(group, child) tells, for a group header (child -1)
 * or a child row, how a docked group header would be shown there (the adapters answer 1 for a
 * collapsed group header, 2 for a group's last child, 3 otherwise).
 */
package com.dockingexpandablelistview.controller;

public interface IDockingController {
    int getDockingState(int groupPosition, int childPosition);
}
