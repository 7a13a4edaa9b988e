/*
 * Adapts a DataList list to item_mapp_detail rows that show each entry's name, recycling rows
 * through a ViewHolder kept in the view tag. Clicks go to an optional OperDetailClickListener with
 * the row's position, and the owner maps that position back to its own list.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.deptMapping.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * Entries of a department's management map, one row per DataList; a tap on a row reports its
 * position to the OperDetailClickListener.
 */
public class MappDetailAdapter extends BaseAdapter {

	private Context mContext;
	private List<DataList> dataList;
	private OperDetailClickListener operDetailClickListener;

	/**
	 * The list is kept by reference, so the owner's later changes show after it notifies the
	 * adapter.
	 */
	public MappDetailAdapter(Context mContext, List<DataList> dataList) {
		super();
		this.mContext = mContext;
		this.dataList = dataList;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mapp_detail, null);
			holder = new ViewHolder();
			holder.mName = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.mName.setText(dataList.get(position).getName());
		// The listener is attached on every bind, not only on inflation, so a recycled row reports
		// the position it now shows. The final position is captured anew on each bind.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is read at click time, so it can be set after the adapter is
				// attached. With none set, a tap does nothing.
				if (operDetailClickListener != null) {
					operDetailClickListener.onDetail(v, position);
				}
			}
		});
		return convertView;
	}

	public void setOperDetailClickListener(OperDetailClickListener listener) {
		operDetailClickListener = listener;
	}

	public interface OperDetailClickListener {
		void onDetail(View view, int position);
	}

	class ViewHolder {
		TextView mName;
	}
}
