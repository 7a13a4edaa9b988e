/*
 * Shows one ListView row per DataList record: real name, a sex-based default avatar that a URL
 * image replaces when one is present, user name, a labelled schedule text, a grid built from
 * getDakaList and a list built from getGwList. getView reuses rows through a ViewHolder kept in
 * the row's tag. On every call it builds fresh child adapters for the grid and the nested list.
 * Each constructor resets a static position-to-Boolean map to all false, and every instance shares
 * that map through the static accessors.
 */
package com.peltemex.zmn.presentation.ui.xcsk.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.NameList;
import com.peltemex.zmn.presentation.ui.kaoqinManage.Binder.GangWeiAdapter;
import com.peltemex.zmn.roundimage.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XCSKKQDakadAdapter extends BaseAdapter{
	private Context mContext;
	private List<DataList> dataList;
	/**
	 * Static, so all instances share one map, and each constructor replaces it, which drops the
	 * entries set up by an older adapter. Keys are row positions.
	 */
	private static HashMap<Integer,Boolean> isSelected;
	/**
	 * Overwritten on every getView call, so it holds the adapter of the last row bound, not of any
	 * particular row.
	 */
	private GangWeiAdapter gangWeiAdapter;
	public XCSKKQDakadAdapter(Context context, List<DataList> dataList) {
		this.mContext = context;
		this.dataList = dataList;
		isSelected = new HashMap<>();
		// Has to run after dataList is assigned, because the map is sized from that list.
		initDate();
	}

	/**
	 * Seeds one false entry for each position 0 to size-1; an empty list leaves the map empty, and
	 * rows added to dataList later get no entry.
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
		// Ids are plain positions, so they are not stable when dataList changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DataList item = this.dataList.get(position);
		ViewHolder holder;
		LayoutInflater inflaterDl = LayoutInflater.from(mContext);
		// A null convertView means there is no recycled row: the row is inflated and its child
		// views are cached in a ViewHolder stored as the tag. Otherwise the cached holder is
		// reused, so every view below must be set on each call to overwrite what the previous row
		// left.
		if (convertView == null){
			convertView = inflaterDl.inflate(R.layout.item_xcsk_kaoqin_daka,null);
			holder = new ViewHolder();
			holder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
			holder.gv_content = (MyGridView) convertView.findViewById(R.id.gv_content);
			holder.btn_info = (LinearLayout) convertView.findViewById(R.id.btn_info);
			holder.img_avatarUrl = (ImageView) convertView.findViewById(R.id.img_avatarUrl);
			holder.img_head = (CircleImageView) convertView.findViewById(R.id.img_head);
			holder.tv_userName = (TextView) convertView.findViewById(R.id.tv_userName);
			holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
			holder.tv_gw_no = (TextView) convertView.findViewById(R.id.tv_gw_no);
			holder.lv_gw = (ListView4ScrollView) convertView.findViewById(R.id.lv_gw);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_realName.setText(item.getRealName());
		// Sex 1 picks the man placeholder and any other value the woman one. Both image views get
		// a placeholder first, so a row without a URL still shows a picture.
		if (item.getSex() == 1){
			Glide.with(mContext).asBitmap().load(R.mipmap.man).into(holder.img_avatarUrl);
			Glide.with(mContext).load(R.mipmap.man).into(holder.img_head);
		}else {
			Glide.with(mContext).asBitmap().load(R.mipmap.woman).into(holder.img_avatarUrl);
			Glide.with(mContext).load(R.mipmap.woman).into(holder.img_head);
		}
		// A non-empty avatar URL overrides the placeholders, because Glide replaces the earlier
		// request on the same view. The circular head image loads getAvatarImg, not the URL
		// getter.
		if (!TextUtils.isEmpty(item.getAvatarUrl())){
			Glide.with(mContext).load(item.getAvatarUrl()).into(holder.img_avatarUrl);
			Glide.with(mContext).load(item.getAvatarImg()).into(holder.img_head);
		}
		holder.tv_userName.setText(item.getUserName());
		holder.tv_desc.setText("排班："+item.getDesc());
		// A new list and grid adapter are made for each call, and the list is filled before
		// setAdapter, so the grid shows only this row's entries.
		List<NameList> dakadataList = new ArrayList<>();
		dakadataList.clear();
		XCSKKQDakaContentdapter dakaContentdapter = new XCSKKQDakaContentdapter(mContext,dakadataList);
		if (item.getDakaList() != null && item.getDakaList().size() > 0){
			holder.gv_content.setVisibility(View.VISIBLE);
			dakadataList.addAll(item.getDakaList());
			holder.gv_content.setAdapter(dakaContentdapter);
			dakaContentdapter.notifyDataSetChanged();
		}else {
			// INVISIBLE keeps the grid's space in the row, while the nested list below uses GONE
			// and collapses.
			holder.gv_content.setVisibility(View.INVISIBLE);
		}
		List<NameList> gwList = new ArrayList<>();
		gangWeiAdapter = new GangWeiAdapter(mContext,gwList);
		gwList.clear();
		// With entries, the tv_gw_no text is collapsed and the list is shown; with null or empty
		// data it is the reverse, so only one of the two is visible.
		if (item.getGwList() != null && item.getGwList().size() > 0){
			holder.tv_gw_no.setVisibility(View.GONE);
			holder.lv_gw.setVisibility(View.VISIBLE);
			gwList.addAll(item.getGwList());
			holder.lv_gw.setAdapter(gangWeiAdapter);
			gangWeiAdapter.notifyDataSetChanged();
		}else {
			holder.lv_gw.setVisibility(View.GONE);
			holder.tv_gw_no.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	class ViewHolder {
		TextView tv_realName;
		ImageView img_avatarUrl;
		LinearLayout btn_info;
		CircleImageView img_head;
		TextView tv_userName;
		TextView tv_desc;
		TextView tv_gw_no;
		ListView4ScrollView lv_gw;
		MyGridView gv_content;
	}

	/**
	 * Returns the shared static map itself, so a caller's changes are seen by every instance.
	 */
	public static HashMap<Integer,Boolean> getIsSelected() {
		return isSelected;
	}

	/**
	 * Replaces the shared map for all instances until the next constructor call replaces it again.
	 */
	public static void setIsSelected(HashMap<Integer,Boolean> isSelected) {
		XCSKKQDakadAdapter.isSelected = isSelected;
	}

}
