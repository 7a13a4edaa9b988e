package com.peltemex.zmn.Util;

/**
 * Gets the item picked in DialogUtil.showItemSelectDialog.
 */
public interface OnItemSelectedListener {
    void getSelectedItem(String item);
}
