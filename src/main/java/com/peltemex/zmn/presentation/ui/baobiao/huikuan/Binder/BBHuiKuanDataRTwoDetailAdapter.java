/*
 * Binds DataList records to rows of bb_huikuan_data_item_two_detail. The first position is shown
 * through ly_1 with item4 to item6, and each later position through ly_2 with item3 to item5.
 * getView attaches no click listeners. Row views are found once and cached in a ViewHolder kept in
 * the view's tag, and a static position-to-flag map is reset by each constructor and shared by
 * every instance.
 */
package com.peltemex.zmn.presentation.ui.baobiao.huikuan.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.HashMap;
import java.util.List;

public class BBHuiKuanDataRTwoDetailAdapter extends BaseAdapter {

	private Context mContext;
	private List<DataList> list;

	public BBHuiKuanDataRTwoDetailAdapter(Context mContext, List<DataList> list) {
		super();
		this.mContext = mContext;
		this.list = list;
		isSelected = new HashMap<Integer, Boolean>();
		initDate();
	}

	/**
	 * Writes false for positions 0 to size minus 1 of the list given at construction, so two
	 * records give {0=false, 1=false}; it relies on the constructor having assigned a fresh map
	 * first.
	 */
	private void initDate() {
		for (int i = 0; i < list.size(); i++) {
			getIsSelected().put(i, false);
		}
	}

	/**
	 * list重新赋值，并刷新数据
	 * 
	 * @param list
	 */
	public void updateListView(List<DataList> list) {
		// Replacing the reference and calling notifyDataSetChanged makes the ListView call
		// getCount and getView again against the new list; the selection map is left as it was.
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so they do not stay with a record across list replacements.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder mHolder;
		final DataList bean = list.get(position);
		// Only a fresh row pays for inflation and lookups; a recycled one gets its cached views
		// back from the tag, which holds because BaseAdapter reports a single view type by
		// default.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.bb_huikuan_data_item_two_detail, null);

			mHolder.ly_1 = (LinearLayout) convertView.findViewById(R.id.ly_1);

			mHolder.tv_3_1 = (TextView) convertView.findViewById(R.id.tv_3_1);
			mHolder.tv_4_1 = (TextView) convertView.findViewById(R.id.tv_4_1);
			mHolder.tv_5_1 = (TextView) convertView.findViewById(R.id.tv_5_1);

			mHolder.ly_2 = (LinearLayout) convertView.findViewById(R.id.ly_2);
			mHolder.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
			mHolder.tv_4 = (TextView) convertView.findViewById(R.id.tv_4);
			mHolder.tv_5 = (TextView) convertView.findViewById(R.id.tv_5);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		// Header and data rows share one layout file, so both visibilities are set on each call;
		// skipping either would leave a recycled row showing the wrong section.
		if (position == 0) {
			mHolder.ly_2.setVisibility(View.GONE);
			mHolder.ly_1.setVisibility(View.VISIBLE);
			mHolder.tv_3_1.setText(bean.getItem4());
			mHolder.tv_4_1.setText(bean.getItem5());
			mHolder.tv_5_1.setText(bean.getItem6());
		} else {
			mHolder.ly_1.setVisibility(View.GONE);
			mHolder.ly_2.setVisibility(View.VISIBLE);
			// In data rows each field sits one slot left of the header: item3, item4 and item5
			// here against item4, item5 and item6 there.
			mHolder.tv_3.setText(bean.getItem3());
			mHolder.tv_4.setText(bean.getItem4());
			mHolder.tv_5.setText(bean.getItem5());
		}

		return convertView;
	}

	public interface OperMonthClick {
		void click1(View view, int arr, String str, String dateQuery);
	}

	private OperMonthClick OperMonthClick;

	public void setOperMonthClick(OperMonthClick OperMonthClick) {
		this.OperMonthClick = OperMonthClick;

	}

	private static HashMap<Integer, Boolean> isSelected;

	static final class ViewHolder {

		LinearLayout ly_1;
		LinearLayout ly_2;
		/**
		 * Each section of this layout has only three columns, matching the three setText calls in
		 * each branch.
		 */
		TextView tv_3, tv_4, tv_5, tv_3_1, tv_4_1, tv_5_1;
	}

	/*
	 * 获取选择状态的HashMap
	 */
	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	/*
	 * 设置选择状态的HashMap
	 */
	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		BBHuiKuanDataRTwoDetailAdapter.isSelected = isSelected;
	}

}
