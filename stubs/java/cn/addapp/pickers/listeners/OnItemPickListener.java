/*
 * Stand-in for AndroidPicker's OnItemPickListener (cn.addapp.pickers), which no registry serves.
 * Written from the app's calls: SinglePicker hands the picked index and item to it.
 */
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
