/*
 * Single-method callback that takes and returns nothing, for an enter action.
 */
package com.i100c.openlib.common.view.dialog.Interface;

public interface OnEnterClickListener {
    void onEnter();
}
