/*
 * Callback interface with two boolean notifications: a delete state and a drag state.
 */
package com.peltemex.zmn.photoUtils.listener;

public interface DragListener {

    void deleteState(boolean delete);

    void dragState(boolean start);
}
