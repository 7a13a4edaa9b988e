/*
 * Adapter that shows a list of TypeList choices by name, one row each, reusing row views through a
 * ViewHolder kept in the view's tag; item ids are the positions.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

/**
 * One row per TypeList choice, showing its name; the callers handle the row taps.
 */
public class MenuChooseAdapter extends BaseAdapter {

	private Context mContext;
	private List<TypeList> typeList;

	public MenuChooseAdapter(Context mContext, List<TypeList> typeList) {
		super();
		this.mContext = mContext;
		// Held by reference, so the caller's later changes show after notifyDataSetChanged.
		this.typeList = typeList;
	}

	@Override
	public int getCount() {
		return typeList.size();
	}

	@Override
	public Object getItem(int position) {
		return typeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its TextView looked up once; recycled rows reuse the holder
		// from their tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_menu_choose, null);
			holder = new ViewHolder();
			holder.mName = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.mName.setText(typeList.get(position).getName());
		return convertView;
	}

	class ViewHolder {
		TextView mName;
	}
}
