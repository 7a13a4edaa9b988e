/*
 * Adapter for a ListView that shows each ItemList as a name and value pair, reusing row views with
 * a ViewHolder stored in the view's tag; ids are the positions.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ItemList;

import java.util.List;

/**
 * The text items of one custom section of a staff file: each row shows the item's name and value.
 */
public class StaffOtherAdapter extends BaseAdapter {

	private Context mContext;
	private List<ItemList> itemList;

	public StaffOtherAdapter(Context mContext, List<ItemList> itemList) {
		super();
		this.mContext = mContext;
		this.itemList = itemList;
	}

	@Override
	public int getCount() {
		return itemList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Both texts are set from this item on every call, so a recycled row never shows the old
		// item's name or value.
		final ItemList item = itemList.get(position);
		if (convertView == null) {
			// Inflated without a parent, so layout_ attributes on the root of item_staff_other are
			// not applied.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_staff_other, null);
			holder = new ViewHolder();
			holder.mName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.mDesc = (TextView) convertView.findViewById(R.id.tv_desc);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.mName.setText(item.getName());
		holder.mDesc.setText(item.getDesc());
		return convertView;
	}

	class ViewHolder {
		TextView mName;
		TextView mDesc;
	}
}
