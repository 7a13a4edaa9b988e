/*
 * Adapter for a ListView with one row per YsList entry, each row inflated from item_yanshou and
 * reused when the list hands back a recycled view; item ids are the positions.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.YsList;

import java.util.List;

/**
 * Acceptance (验收) records of a repair, one row per YsList.
 */
public class YanshouAdapter extends BaseAdapter {

	private Context mContext;
	private List<YsList> ysList;

	public YanshouAdapter(Context mContext, List<YsList> ysList) {
		super();
		this.mContext = mContext;
		this.ysList = ysList;
	}

	@Override
	public int getCount() {
		return ysList.size();
	}

	@Override
	public Object getItem(int position) {
		return ysList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when there is no recycled view to reuse.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_yanshou, null);
		}
		return convertView;
	}
}
