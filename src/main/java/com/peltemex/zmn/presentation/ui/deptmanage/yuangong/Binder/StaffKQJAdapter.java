/*
 * Lists KaoqinjiList entries as rows of item_staff_kqj, each showing a name and a status icon, and
 * reuses rows through a ViewHolder kept in the view's tag. The icon is visible only when the
 * entry's getDataId() returns 1. A static isSelected map is filled with false for each index by
 * the constructor, shared by every instance, and replaced on each construction.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.KaoqinjiList;

import java.util.HashMap;
import java.util.List;

public class StaffKQJAdapter extends BaseAdapter{

	private Context mContext;
	private List<KaoqinjiList> kaoqinjiList;

	/**
	 * Static, so building another StaffKQJAdapter replaces the map that callers of getIsSelected
	 * see.
	 */
	private static HashMap<Integer, Boolean> isSelected;

	public StaffKQJAdapter(Context mContext,List<KaoqinjiList> kaoqinjiList) {
		super();
		this.mContext = mContext;
		this.kaoqinjiList = kaoqinjiList;
		isSelected = new HashMap<>();
		initDate();
	}

	/**
	 * Keys run from 0 to size-1, matching adapter positions; an empty list leaves the map empty.
	 */
	private void initDate(){
		for (int i = 0; i < kaoqinjiList.size(); i++) {
			getIsSelected().put(i, false);
		}
	}

	@Override
	public int getCount() {
		return kaoqinjiList.size();
	}

	@Override
	public Object getItem(int position) {
		return kaoqinjiList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		final KaoqinjiList list = kaoqinjiList.get(position);
		LayoutInflater mInflater = LayoutInflater.from(mContext);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_staff_kqj, null);
			holder = new ViewHolder();
			holder.mName = (TextView)convertView.findViewById(R.id.staff_tv_name);
			holder.mStatus = (ImageView)convertView.findViewById(R.id.staff_tv_status);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Both branches set visibility, so a recycled row does not keep its earlier entry's icon.
		// Any value other than 1 hides the icon, and GONE also removes its space.
		if (list.getDataId() == 1) {
			holder.mStatus.setVisibility(View.VISIBLE);
		}else {
			holder.mStatus.setVisibility(View.GONE);
		}

		holder.mName.setText(list.getName());

		return convertView;
	}

	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		StaffKQJAdapter.isSelected = isSelected;
	}

	class ViewHolder {
		TextView mName;
		ImageView mStatus;
	}

}
