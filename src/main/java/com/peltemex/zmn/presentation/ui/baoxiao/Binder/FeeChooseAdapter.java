package com.peltemex.zmn.presentation.ui.baoxiao.Binder;

import android.app.Activity;

import com.contacts.sortlistview.SortModel;
import com.peltemex.zmn.presentation.ui.qingjia.Binder.AddChooseAdapter;

import java.util.List;

/**
 * Projects of an expense claim sorted by initial, for picking one: the same rows as the leave
 * screen's person picker.
 */
public class FeeChooseAdapter extends AddChooseAdapter {

    public FeeChooseAdapter(Activity mContext, List<SortModel> list) {
        super(mContext, list);
    }
}
