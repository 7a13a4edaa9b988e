/*
 * Fills one ListView row per DataList record with type, name, time, a count with a fixed suffix,
 * address and description, plus an optional nested image list. getView reuses rows through a
 * ViewHolder stored in the tag. When a record has images, the two image strings of each entry go
 * into two parallel lists, which are wrapped in one ItemEntity for a ListItemAdapter. Each
 * constructor resets a static position-to-Boolean map to all false.
 */
package com.peltemex.zmn.presentation.ui.xcsk.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.ImgList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class XCSKKaoqinAdapter extends BaseAdapter{
	private Context mContext;
	private List<DataList> dataList;
	/**
	 * Static and shared by every instance; each constructor replaces it with a new map.
	 */
	private static HashMap<Integer,Boolean> isSelected;
	/**
	 * Rebuilt on every bind that has images, so it only holds the entity of the last such row.
	 */
	private ArrayList<ItemEntity> itemEntities;
	public XCSKKaoqinAdapter(Context context, List<DataList> dataList) {
		this.mContext = context;
		this.dataList = dataList;
		isSelected = new HashMap<>();
		initDate();
	}

	/**
	 * Adds one false entry per current position; an empty dataList leaves the map empty.
	 */
	private void initDate(){
		for (int i = 0; i < dataList.size(); i++) {
			getIsSelected().put(i, false);
		}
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
	public View getView(int position, View convertView, ViewGroup parent) {
		DataList item = this.dataList.get(position);
		ViewHolder holder;
		LayoutInflater inflaterDl = LayoutInflater.from(mContext);
		// A null convertView means the row is inflated and its views are cached in a ViewHolder
		// tag. A recycled row reuses the holder, so every field below is set again on each call.
		if (convertView == null){
			convertView = inflaterDl.inflate(R.layout.item_xcsk_kaoqin,null);
			holder = new ViewHolder();
			holder.tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
			holder.imgListview = (ListView) convertView.findViewById(R.id.imgListview);
			holder.tv_factSum = (TextView) convertView.findViewById(R.id.tv_factSum);
			holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
			holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_typeName.setText(item.getTypeName());
		holder.tv_name.setText(item.getName());
		holder.tv_timeStr.setText(item.getTimeStr());
		// The count is concatenated with the suffix, e.g. 12 shows as 12 followed by the suffix.
		holder.tv_factSum.setText(item.getFactSum()+"人");
		holder.tv_address.setText(item.getAddress());
		holder.tv_desc.setText(item.getDesc());
		// getImgList is dereferenced at once, so it is expected to return a list, possibly empty,
		// never null.
		List<ImgList> imgLists = item.getImgList();
		if (imgLists.size() > 0){
			holder.imgListview.setVisibility(View.VISIBLE);
			itemEntities = new ArrayList<>();
			ArrayList<String> list1 = new ArrayList<>();
			ArrayList<String> list2 = new ArrayList<>();
			// Index i in list1 and list2 belongs to the same image entry, so both lists end with
			// imgLists.size() elements.
			for (int i = 0; i < imgLists.size(); i++) {
				list1.add(imgLists.get(i).getImg1());
				list2.add(imgLists.get(i).getImg2());
			}
			// Passes 5 and the list's current width divided by 5 with integer division, e.g. a
			// 500-pixel view gives 100. A view that has not been laid out yet reports 0 width,
			// giving 0.
			ItemEntity shequName = new ItemEntity("", "", "", 5,
					holder.imgListview.getWidth() / 5, 1, list1, list2);
			itemEntities.add(shequName);
			// A new adapter on each bind, so a recycled row does not keep the previous row's
			// images.
			holder.imgListview.setAdapter(new ListItemAdapter(mContext, itemEntities));
		}else {
			// GONE collapses the nested list, so rows without images reserve no space for it.
			holder.imgListview.setVisibility(View.GONE);
		}
		return convertView;
	}

	class ViewHolder {
		TextView tv_typeName;
		ListView imgListview;
		TextView tv_name;
		TextView tv_address;
		TextView tv_timeStr;
		TextView tv_factSum;
		TextView tv_desc;
	}

	public static HashMap<Integer,Boolean> getIsSelected() {
		return isSelected;
	}

	public static void setIsSelected(HashMap<Integer,Boolean> isSelected) {
		XCSKKaoqinAdapter.isSelected = isSelected;
	}

}
